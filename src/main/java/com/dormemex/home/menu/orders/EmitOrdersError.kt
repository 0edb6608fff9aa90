/*
 * Sends a NetWorkState.Error wrapping the given throwable onto the view model's orders stream, so
 * observers see the failure.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitOrdersError(it: FlowCollector<OrdersModel>, error: Throwable) {
    _ordersFlow.emit(NetWorkState.Error(error))
}
