/*
 * Publishes the updated order, wrapped in NetWorkState.Success, on _orderUpdateFlow for observers
 * of order updates.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitSingleUpdateOrderSuccess(model: OrderModel) {
    _orderUpdateFlow.emit(NetWorkState.Success(model))
}
