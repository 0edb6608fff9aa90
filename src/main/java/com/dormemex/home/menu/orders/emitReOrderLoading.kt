/*
 * Emits NetWorkState.Loading on _reOrderFlow; it must run inside a coroutine.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitReOrderLoading() {
    _reOrderFlow.emit(NetWorkState.Loading)
}
