/*
 * Emits the given throwable, wrapped in NetWorkState.Error, on the view model's bill flow.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

private suspend fun OrdersViewModel.emitBillError(error: Throwable) {
    _billFlow.emit(
        NetWorkState.Error(
            error
        )
    )
}
