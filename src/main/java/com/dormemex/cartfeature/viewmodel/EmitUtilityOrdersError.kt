/*
 * Emits the throwable as an Error state on the orders flow, which emitUtilityOrders also feeds.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

 suspend fun OrdersViewModel.emitUtilityOrdersError(e :Throwable) {
    _ordersFlow.emit(NetWorkState.Error(e))
}
