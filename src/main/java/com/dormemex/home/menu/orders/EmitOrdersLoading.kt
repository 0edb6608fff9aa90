/*
 * Marks the orders stream as loading by emitting NetWorkState.Loading, which carries no payload.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitOrdersLoading(onStart: FlowCollector<OrdersModel>){
    _ordersFlow.emit(NetWorkState.Loading)
}
