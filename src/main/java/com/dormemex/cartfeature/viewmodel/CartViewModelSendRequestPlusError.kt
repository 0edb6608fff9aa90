/*
 * Wraps a failure in NetWorkState.Error and emits it on the view model's plus flow, so observers
 * receive the original throwable.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class CartViewModelSendRequestPlusError(private val viewModel: CartViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CartModel>, e: Throwable) {
        viewModel._plusFlow.emit(NetWorkState.Error(e))
    }

}
