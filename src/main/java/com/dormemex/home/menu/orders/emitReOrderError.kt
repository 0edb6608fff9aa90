/*
 * Wraps the given throwable in NetWorkState.Error and emits it on _reOrderFlow.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitReOrderError(e: Throwable) {
    _reOrderFlow.emit(NetWorkState.Error(e))
}
