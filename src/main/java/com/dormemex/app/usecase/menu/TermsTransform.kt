/*
 * Lets a settings flow builder consume raw responses by collecting the source through a
 * TermsResponseCollector that emits into this collector.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.settings.SettingsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

suspend fun FlowCollector<SettingsModel>.transformTerms(source: Flow<Response<Any?>>) {
    source.collect(TermsResponseCollector(this))
}
