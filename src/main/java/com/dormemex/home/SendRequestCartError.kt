/*
 * Reports a failed cart request by emitting an Error state carrying the throwable onto _cartFlow.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeCartViewModel.sendRequestCartError(collector: FlowCollector<CartModel>, e: Throwable) {
    _cartFlow.emit(NetWorkState.Error(e))
}
