/*
 * Applies a successful minus result by emitting the item count, then the cart contents.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun CartViewModel.minusSuccess(
        it: CartModel
    ) {
        // Same fallback as coupon success: customer total, else guest total, else 0.
        _countFlow.emit((it.customer?.totalCartProducts ?: it.guest?.totalCartProducts ?: 0))

        _cartFlow.emit(NetWorkState.Success(it.cart))

    }
