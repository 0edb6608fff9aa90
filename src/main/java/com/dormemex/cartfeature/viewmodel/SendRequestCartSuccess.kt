/*
 * Turns a cart response into two view model updates: the product count first, then the cart as a
 * success state. With no customer and a guest count of 3, the count stream receives 3.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

class SendRequestCartSuccess(private val viewModel: CartViewModel) {

    suspend operator fun invoke(value: CartModel) {
        val success = NetWorkState.Success(
            value.cart
        )

        // Customer count if present, otherwise the guest count, otherwise zero
        viewModel._countFlow.emit(
            value.customer?.totalCartProducts ?: value.guest?.totalCartProducts ?: 0
        )

        viewModel._cartFlow.emit(success)
    }

}
