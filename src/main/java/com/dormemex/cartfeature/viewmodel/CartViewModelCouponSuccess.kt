/*
 * Publishes a successful coupon result in order: first the item count, then the coupon success
 * state, then the cart contents.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun CartViewModel.couponSuccess(it: CartModel) {
       // Count uses customer total, then guest total, else 0; e.g. no customer and guest 3 gives
       // 3.
       _countFlow.emit((it.customer?.totalCartProducts ?: it.guest?.totalCartProducts ?: 0))
       _couponFlow.emit(NetWorkState.Success(item = it))
       _cartFlow.emit(NetWorkState.Success(it.cart))
    }
