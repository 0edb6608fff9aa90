/*
 * Ends the order-update loading state by emitting NetWorkState.StopLoading on _orderUpdateFlow,
 * which also carries update Loading, Success and Error.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.stopSingleUpdateOrderLoading(collector: FlowCollector<OrderModel>, e: Throwable) {
    _orderUpdateFlow.emit(NetWorkState.StopLoading)
}
