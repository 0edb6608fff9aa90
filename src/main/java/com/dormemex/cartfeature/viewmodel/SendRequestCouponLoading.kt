/*
 * Signals that a coupon request has started by emitting the loading state on the view model's
 * coupon stream.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class SendRequestCouponLoading(private val viewModel: CartViewModel) {

    suspend operator fun invoke(collector: FlowCollector<in CartModel>) {
        viewModel._couponFlow.emit(NetWorkState.Loading)
    }

}
