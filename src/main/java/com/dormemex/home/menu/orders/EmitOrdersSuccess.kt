/*
 * Publishes the fetched orders as NetWorkState.Success; a null model is still emitted, as Success
 * carrying null.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitOrdersSuccess(authData: OrdersModel?) {
    _ordersFlow.emit(NetWorkState.Success(authData))

}
