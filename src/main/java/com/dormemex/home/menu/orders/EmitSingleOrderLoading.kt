/*
 * Marks the single-order stream as loading by emitting NetWorkState.Loading, apart from the orders
 * list stream.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitSingleOrderLoading(onStart: FlowCollector<OrderModel>) {
    _orderFlow.emit(NetWorkState.Loading)
}
