package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun HomeCartViewModel.sendRequestCartSuccess(it: CartModel) {
    // Currency is emitted before the cart, so it may be null when commonInfo is missing.
    _currencyStateFlow.emit(it.commonInfo?.currency)
    val success = NetWorkState.Success(it.cart)
    // The cart count comes from the customer, or from the guest when there is none
    _countFlow.emit(
        it.customer?.totalCartProducts ?: it.guest?.totalCartProducts ?: 0
    )
    // The cart state goes out last, after currency and count are already updated.
    _cartFlow.emit(success)
}
