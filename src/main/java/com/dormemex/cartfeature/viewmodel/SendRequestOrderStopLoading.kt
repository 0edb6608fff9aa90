/*
 * Emits StopLoading on the order flow so observers end their loading state.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.sendRequestOrderStopLoading() {
    _orderFlow.emit(NetWorkState.StopLoading)
}
