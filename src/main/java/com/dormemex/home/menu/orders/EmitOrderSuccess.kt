/*
 * Emits an OrderModel, wrapped in NetWorkState.Success, on the view model's order flow, suspending
 * like emit.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState

private suspend fun OrdersViewModel.emitOrderSuccess(data: OrderModel) {
    _orderFlow.emit(
        NetWorkState.Success(
            data
        )
    )
}
