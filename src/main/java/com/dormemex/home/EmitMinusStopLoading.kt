/*
 * Sends StopLoading on the minus flow, with no payload or error.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState

internal suspend fun HomeCartViewModel.emitMinusStopLoading() {
    _minusFlow.emit(NetWorkState.StopLoading)
}
