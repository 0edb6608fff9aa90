/*
 * Wraps the given order model in a Success state and emits it on the order flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState

 suspend fun OrdersViewModel.emitOrderSuccess(model: OrderModel) {
    _orderFlow.emit(NetWorkState.Success(model))
}
