/*
 * Emits a Success state on the orders flow that keeps only utility records.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.remote.NetWorkState

 suspend fun OrdersViewModel.emitUtilityOrders(model: OrdersModel?) {
    // A null model emits Success(null), null records stay null, and records typed utility and food
    // keep only the utility one.
    _ordersFlow.emit(NetWorkState.Success(model?.copy(
        records = model.records?.filter { it.type == "utility" }
    )))
}
