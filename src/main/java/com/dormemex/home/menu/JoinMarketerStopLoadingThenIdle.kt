/*
 * Emits StopLoading then Idle, leaving the join-marketer flow idle afterward.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

suspend fun MenuViewModel.emitJoinMarketerStopLoadingThenIdle() {
    _joinMarketerFlow.emit(NetWorkState.StopLoading)
    _joinMarketerFlow.emit(NetWorkState.Idle)
}
