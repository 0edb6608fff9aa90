/*
 * Ends the upload's loading state by emitting NetWorkState.StopLoading, whether the given cause is
 * null or a throwable.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MenuViewModel.uploadImgStop(collector: FlowCollector<List<Image>>, it: Throwable?) {
    _uploadFlow.emit(NetWorkState.StopLoading)

}
