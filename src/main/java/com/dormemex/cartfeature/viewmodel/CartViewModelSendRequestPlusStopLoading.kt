/*
 * Emits StopLoading on the plus flow. The throwable is accepted, matching a catch-handler shape,
 * but no error detail is passed on here.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class CartViewModelSendRequestPlusStopLoading(private val viewModel: CartViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CartModel>, e: Throwable) {
        viewModel._plusFlow.emit(NetWorkState.StopLoading)
    }

}
