/*
 * Emits the failure on _flushFlow, then Idle, so collectors see the error and then a reset.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState

suspend fun HomeCartViewModel.emitClearError(e: Throwable) {
    _flushFlow.emit(NetWorkState.Error(e))
    _flushFlow.emit(NetWorkState.Idle)
}
