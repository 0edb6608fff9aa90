/*
 * Signals that a cart-changes request has started by emitting the Loading state onto
 * _cartChangesFlow.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartChangesModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeCartViewModel.sendRequestCartChangesLoading(collector: FlowCollector<CartChangesModel>) {
    _cartChangesFlow.emit(NetWorkState.Loading)
}
