/*
 * Signals that a cart request has started by emitting the Loading state onto _cartFlow.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeCartViewModel.sendRequestCartLoading(collector: FlowCollector<CartModel>) {
    _cartFlow.emit(NetWorkState.Loading)
}
