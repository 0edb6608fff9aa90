/*
 * Emits the NetWorkState.StopLoading object, which carries no data, on the order flow.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

private suspend fun OrdersViewModel.emitOrderStopLoading() {
    _orderFlow.emit(NetWorkState.StopLoading)
}
