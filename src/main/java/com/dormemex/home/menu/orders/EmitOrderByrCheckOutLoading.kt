/*
 * Signals that a checkout order request is in progress by emitting NetWorkState.Loading on the
 * view model's _orderFlow.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitOrderByrCheckOutLoading(collector: FlowCollector<OrderModel>) {
    _orderFlow.emit(NetWorkState.Loading)
}
