/*
 * Collects raw responses from source through an UploadsResponseCollector, which emits each uploads
 * list into this collector.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.home.Image
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

suspend fun FlowCollector<List<Image>>.transformUploads(source: Flow<Response<Any?>>) {
    source.collect(UploadsResponseCollector(this))
}
