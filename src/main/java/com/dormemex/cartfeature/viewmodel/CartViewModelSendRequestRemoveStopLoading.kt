/*
 * Emits StopLoading on the remove flow. It takes a collector and throwable like a catch handler,
 * but does not forward the error.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class CartViewModelSendRequestRemoveStopLoading(private val viewModel: CartViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CartModel>, e: Throwable) {
        viewModel._removeFlow.emit(NetWorkState.StopLoading)
    }

}
