/*
 * Reports a failed item removal on the removal state flow and then resets it to Idle.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeCartViewModel.removeError(
    collector: FlowCollector<CartModel>,
    e: Throwable,
) {
    _removeFlow.emit(NetWorkState.Error(e))
    // Idle follows Error so the flow's latest value is not left as the error.
    _removeFlow.emit(NetWorkState.Idle)
}
