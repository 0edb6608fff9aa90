/*
 * Tells the orders flow that its loading state has ended.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitBookOrdersStopLoading(){
    _ordersFlow.emit(NetWorkState.StopLoading)

}
