/*
 * Marks an add-to-cart call as started by emitting NetWorkState.Loading into the view model's
 * _cartFlow for its observers.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class AddToCartStartLoading(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CartModel>) {
        viewModel._cartFlow.emit(NetWorkState.Loading)
    }
}
