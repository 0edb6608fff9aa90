/*
 * Publishes a successful coupon removal as a new cart count, the full result, then the cart
 * itself.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun HomeCartViewModel.removeCouponSuccess(it: CartModel) {
    // The customer total wins over the guest total, and 0 is used when neither exists; for
    // example, no customer and a guest total of 3 gives 3.
    _countFlow.emit(
        it.customer?.totalCartProducts ?: it.guest?.totalCartProducts ?: 0
    )
    _removeCouponFlow.emit(NetWorkState.Success(value = it))

    _cartFlow.emit(NetWorkState.Success(value = it.cart))
}
