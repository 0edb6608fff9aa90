/*
 * Emits the given throwable, wrapped in NetWorkState.Error, on the view model's order flow.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

private suspend fun OrdersViewModel.emitOrderError(error: Throwable) {
    _orderFlow.emit(
        NetWorkState.Error(
            error
        )
    )
}
