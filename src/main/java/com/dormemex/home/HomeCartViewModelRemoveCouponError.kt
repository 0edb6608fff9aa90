/*
 * Reports a failed coupon removal on the coupon-removal state flow, then resets that flow.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeCartViewModel.removeCouponError(
    collector: FlowCollector<CartModel>,
    e: Throwable,
) {
    _removeCouponFlow.emit(NetWorkState.Error(e))
    // Idle follows Error so the latest value seen is Idle, not the error.
    _removeCouponFlow.emit(NetWorkState.Idle)
}
