/*
 * Sends a plus failure as Error, then puts the plus flow back to Idle.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState

internal suspend fun HomeCartViewModel.emitPlusError(error: Throwable) {
    _plusFlow.emit(NetWorkState.Error(error))
    _plusFlow.emit(NetWorkState.Idle)
}
