/*
 * Reports a failed checkout order by emitting NetWorkState.Error, carrying the thrown exception,
 * on the view model's _orderFlow.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitOrderByrCheckOutError(collector: FlowCollector<OrderModel>, e: Throwable) {
    _orderFlow.emit(NetWorkState.Error(e))
}
