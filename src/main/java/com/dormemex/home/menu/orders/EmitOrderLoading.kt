/*
 * Emits the NetWorkState.Loading object, which carries no data, on the order flow.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

private suspend fun OrdersViewModel.emitOrderLoading() {
    _orderFlow.emit(NetWorkState.Loading)
}
