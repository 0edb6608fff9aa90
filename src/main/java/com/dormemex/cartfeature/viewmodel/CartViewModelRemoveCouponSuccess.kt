/*
 * On successful coupon removal, emits the item count, the full result, then the cart.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun CartViewModel.handleRemoveCouponSuccess(model: CartModel) {
    val cart = NetWorkState.Success(model.cart)
    // Customer count first, then guest, else zero.
    val count = model.customer?.totalCartProducts ?: model.guest?.totalCartProducts ?: 0
    _countFlow.emit(count)
    _removeCouponFlow.emit(NetWorkState.Success(model))
    _cartFlow.emit(cart)
}
