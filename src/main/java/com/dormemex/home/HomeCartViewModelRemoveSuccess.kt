/*
 * Publishes a successful item removal as a new cart count and a Success state for the cart.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun HomeCartViewModel.removeSuccess(it: CartModel) {
    // The customer total wins over the guest total; with neither, the count is 0.
    _countFlow.emit(
        it.customer?.totalCartProducts ?: it.guest?.totalCartProducts ?: 0
    )

    _cartFlow.emit(NetWorkState.Success(value = it.cart))
}
