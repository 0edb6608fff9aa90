/*
 * Publishes only the records of a cart-changes response, wrapped in a Success state, onto
 * _cartChangesFlow.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartChangesModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun HomeCartViewModel.sendRequestCartChangesSuccess(it: CartChangesModel) {
    _cartChangesFlow.emit(NetWorkState.Success(it.records))
}
