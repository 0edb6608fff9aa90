/*
 * Emits the Loading state onto _flushFlow, so observers of that flow see a request in progress.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeCartViewModel.sendRequestClearLoading(collector: FlowCollector<CartModel>) {
    _flushFlow.emit(NetWorkState.Loading)
}
