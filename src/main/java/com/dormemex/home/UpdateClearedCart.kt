package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

/**
 * Publishes the cart returned after clearing; the badge count is emitted before the cart contents.
 */
suspend fun HomeCartViewModel.updateClearedCart(model: CartModel) {
    val data = _cartFlow
    val event = NetWorkState.Success(model.cart)
    // Item count comes from the customer, else from the guest, else zero
    _countFlow.emit(model.customer?.totalCartProducts ?: model.guest?.totalCartProducts ?: 0)
    data.emit(event)
}
