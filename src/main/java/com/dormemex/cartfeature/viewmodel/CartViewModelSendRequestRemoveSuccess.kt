/*
 * Publishes a successful remove response on the view model: the item count goes out first, then
 * the cart wrapped in Success.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

class CartViewModelSendRequestRemoveSuccess(private val viewModel: CartViewModel) {
    suspend operator fun invoke(cartModel: CartModel) {

        // The item count is published before the cart contents
        viewModel._countFlow.emit(
            cartModel.customer?.totalCartProducts
                ?: cartModel.guest?.totalCartProducts ?: 0
        )
        viewModel._cartFlow.emit(NetWorkState.Success(cartModel.cart))
    }

}
