/*
 * Ends the add-to-cart loading state by emitting NetWorkState.StopLoading into _cartFlow; the
 * throwable it receives is not part of that emission.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class AddToCartStopLoading(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CartModel>, e: Throwable) {
        viewModel._cartFlow.emit(NetWorkState.StopLoading)
    }
}
