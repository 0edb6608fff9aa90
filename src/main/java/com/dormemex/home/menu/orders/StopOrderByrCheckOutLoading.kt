/*
 * Ends the checkout loading state by emitting NetWorkState.StopLoading on _orderFlow, which also
 * carries checkout Loading, Success and Error.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.stopOrderByrCheckOutLoading(collector: FlowCollector<OrderModel>, e: Throwable) {
    _orderFlow.emit(NetWorkState.StopLoading)
}
