/*
 * Emits Loading on the remove flow. It takes only the collector, the same shape as a Flow start
 * hook.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class CartViewModelSendRequestRemoveLoading(private val viewModel: CartViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CartModel>) {
        viewModel._removeFlow.emit(NetWorkState.Loading)
    }

}
