/*
 * Reports a join-marketer failure as Error, then resets that flow to Idle.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

suspend fun MenuViewModel.emitJoinMarketerError(e: Throwable) {
    _joinMarketerFlow.emit(NetWorkState.Error(e))
    _joinMarketerFlow.emit(NetWorkState.Idle)
}
