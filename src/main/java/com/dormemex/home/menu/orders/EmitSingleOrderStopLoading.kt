/*
 * Ends the single-order stream's loading state by emitting NetWorkState.StopLoading, which carries
 * no error or order data.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitSingleOrderStopLoading(
    it: FlowCollector<OrderModel>,
    error: Throwable
) {
    _orderFlow.emit(NetWorkState.StopLoading)

}
