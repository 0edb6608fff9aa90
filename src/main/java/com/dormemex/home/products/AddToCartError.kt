/*
 * Publishes a failed add-to-cart result by emitting NetWorkState.Error, wrapping the given
 * throwable, into the view model's shared _cartFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class AddToCartError(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CartModel>, e: Throwable) {
        viewModel._cartFlow.emit(NetWorkState.Error(e))
    }

}
