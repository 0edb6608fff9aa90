/*
 * Reports a failed cart-changes request by emitting an Error state carrying the throwable onto
 * _cartChangesFlow.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartChangesModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeCartViewModel.sendRequestCartChangesError(collector: FlowCollector<CartChangesModel>, e: Throwable) {
    _cartChangesFlow.emit(NetWorkState.Error(e))
}
