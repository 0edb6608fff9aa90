/*
 * Delivers a returned CartModel by emitting it, wrapped in NetWorkState.Success, into the view
 * model's _cartFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

internal class AddToCartSuccess(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(model: CartModel) {
        viewModel._cartFlow.emit(NetWorkState.Success(model))
    }
}
