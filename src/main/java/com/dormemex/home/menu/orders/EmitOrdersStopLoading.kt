/*
 * Ends the orders stream's loading state by emitting NetWorkState.StopLoading, which carries no
 * error or data.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitOrdersStopLoading(it: FlowCollector<OrdersModel>, error: Throwable) {
    _ordersFlow.emit(NetWorkState.StopLoading)
}
