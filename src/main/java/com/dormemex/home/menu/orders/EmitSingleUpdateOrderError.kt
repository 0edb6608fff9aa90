/*
 * Reports a failed single-order update as NetWorkState.Error with its exception, on
 * _orderUpdateFlow rather than _orderFlow.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitSingleUpdateOrderError(collector: FlowCollector<OrderModel>, e: Throwable) {
    _orderUpdateFlow.emit(NetWorkState.Error(e))
}
