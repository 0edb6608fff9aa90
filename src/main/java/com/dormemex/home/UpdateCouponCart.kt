package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

/**
 * Emits the count, then the coupon result with the whole model, then the updated cart contents.
 */
suspend fun HomeCartViewModel.updateCouponCart(data: CartModel) {
    val cart = _cartFlow
    val event = NetWorkState.Success(data.cart)
    // Item count comes from the customer, else from the guest, else zero
    _countFlow.emit(data.customer?.totalCartProducts ?: data.guest?.totalCartProducts ?: 0)
    _couponFlow.emit(NetWorkState.Success(data))
    cart.emit(event)
}
