/*
 * Emits StopLoading on the coupon-removal state flow, whether or not an error is passed in.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeCartViewModel.removeCouponStopLoading(
    collector: FlowCollector<CartModel>,
    e: Throwable?,
) {
    _removeCouponFlow.emit(NetWorkState.StopLoading)
}
