/*
 * Emits NetWorkState.Loading on the view model's _billFlow; call it from a coroutine.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitBillLoading() {
    _billFlow.emit(NetWorkState.Loading)
}
