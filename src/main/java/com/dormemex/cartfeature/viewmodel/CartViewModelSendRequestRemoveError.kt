/*
 * Wraps a failure in NetWorkState.Error and emits it on the view model's remove flow, handing the
 * throwable to observers.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class CartViewModelSendRequestRemoveError(private val viewModel: CartViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CartModel>, e: Throwable) {
        viewModel._removeFlow.emit(NetWorkState.Error(e))
    }

}
