/*
 * Sends a minus failure as Error, then puts the minus flow back to Idle.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState

internal suspend fun HomeCartViewModel.emitMinusError(error: Throwable) {
    _minusFlow.emit(NetWorkState.Error(error))
    _minusFlow.emit(NetWorkState.Idle)
}
