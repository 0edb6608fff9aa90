/*
 * Marks a single-order request as loading on the order flow, not the orders flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitSingleOrderLoading(){
    _orderFlow.emit(NetWorkState.Loading)

}
