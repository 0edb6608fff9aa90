/*
 * Handles a clear response the same way as a cart success: it emits the product count, then the
 * returned cart as a success state. A customer count of 0 is emitted as 0 even when a guest count
 * exists.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

class SendRequestClearSuccess(
    private val viewModel: CartViewModel
) {

    suspend operator fun invoke(value: CartModel){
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
