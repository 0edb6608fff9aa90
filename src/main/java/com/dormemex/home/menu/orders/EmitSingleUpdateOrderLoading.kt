/*
 * Marks a single-order update as in progress by emitting NetWorkState.Loading on _orderUpdateFlow,
 * kept apart from _orderFlow.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitSingleUpdateOrderLoading(collector: FlowCollector<OrderModel>) {
    _orderUpdateFlow.emit(NetWorkState.Loading)
}
