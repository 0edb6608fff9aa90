/*
 * Reports a failed image upload by emitting NetWorkState.Error, carrying the throwable, into the
 * view model's _uploadFlow.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MenuViewModel.uploadImgError(collector: FlowCollector<List<Image>>, e: Throwable) {
    _uploadFlow.emit(NetWorkState.Error(e))

}
