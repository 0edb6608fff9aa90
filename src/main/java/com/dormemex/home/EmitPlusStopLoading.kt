/*
 * Sends StopLoading on the plus flow, where emitPlusLoading sends Loading.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState

internal suspend fun HomeCartViewModel.emitPlusStopLoading() {
    _plusFlow.emit(NetWorkState.StopLoading)
}
