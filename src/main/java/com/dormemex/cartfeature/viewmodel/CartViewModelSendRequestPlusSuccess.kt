/*
 * Turns a successful plus response into two emissions on the view model: first the item count,
 * then the cart wrapped in Success.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

class CartViewModelSendRequestPlusSuccess(private val viewModel: CartViewModel) {
    suspend operator fun invoke(cart: CartModel) {
        // The item count is published before the cart contents
        viewModel._countFlow.emit(
            cart.customer?.totalCartProducts ?: cart.guest?.totalCartProducts ?: 0
        )
        viewModel._cartFlow.emit(NetWorkState.Success(cart.cart))

    }

}
