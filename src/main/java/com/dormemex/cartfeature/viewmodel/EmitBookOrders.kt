/*
 * Emits the fetched orders, filtered to books, as a success state.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitBookOrders(model: OrdersModel?) {
    // keep only the records of type "book"
    val list = model?.copy( records = model.records?.filter { it.type=="book" })
    _ordersFlow.emit(NetWorkState.Success(list))
}
