/*
 * Publishes a finished order by emitting Success with the given model onto the order flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.sendRequestOrderSuccess(model: OrderModel) {
    _orderFlow.emit(NetWorkState.Success(model))
}
