/*
 * Marks the orders request as in progress on the orders flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitBookOrdersLoading(){
    _ordersFlow.emit(NetWorkState.Loading)
}
