/*
 * Reports a failed single-order request as NetWorkState.Error with its exception, on the same
 * _orderFlow the checkout functions use.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitSingleOrderError(collector: FlowCollector<OrderModel>, e: Throwable) {
    _orderFlow.emit(NetWorkState.Error(e))
}
