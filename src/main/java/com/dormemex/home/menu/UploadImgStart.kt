/*
 * Marks an image upload as started by emitting NetWorkState.Loading into _uploadFlow; the caller
 * suspends for as long as emit does.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MenuViewModel.uploadImgStart(collector: FlowCollector<List<Image>>) {
    _uploadFlow.emit(NetWorkState.Loading)
}
