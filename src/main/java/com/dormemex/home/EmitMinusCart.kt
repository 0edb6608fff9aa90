/*
 * Sends a cart response's item count first, then its cart wrapped as Success.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

internal suspend fun HomeCartViewModel.emitMinusCart(data: CartModel) {
    // Customer total comes first, then guest total, else 0.
    _countFlow.emit(data.customer?.totalCartProducts ?: data.guest?.totalCartProducts ?: 0)
    _cartFlow.emit(NetWorkState.Success(data.cart))
}
