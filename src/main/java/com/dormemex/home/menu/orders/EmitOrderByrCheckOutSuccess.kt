/*
 * Delivers a completed checkout order to observers of _orderFlow, wrapped in NetWorkState.Success.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitOrderByrCheckOutSuccess(model: OrderModel) {
    _orderFlow.emit(NetWorkState.Success(model))
}
