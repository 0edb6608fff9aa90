/*
 * Marks the coupon-removal state flow as loading by emitting a single Loading state.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeCartViewModel.removeCouponLoading(
    collector: FlowCollector<CartModel>,
) {
    _removeCouponFlow.emit(NetWorkState.Loading)
}
