/*
 * Emits Loading on the remove-coupon flow. It takes only the collector, the same shape as a Flow
 * start hook.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class CartViewModelSendRequestRemoveCouponLoading(private val viewModel: CartViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CartModel>) {
        viewModel._removeCouponFlow.emit(NetWorkState.Loading)
    }

}
