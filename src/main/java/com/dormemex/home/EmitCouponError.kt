/*
 * Emits the coupon failure on _couponFlow, then Idle, so the error is followed by a reset.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState

suspend fun HomeCartViewModel.emitCouponError(e: Throwable) {
    _couponFlow.emit(NetWorkState.Error(e))
    _couponFlow.emit(NetWorkState.Idle)
}
