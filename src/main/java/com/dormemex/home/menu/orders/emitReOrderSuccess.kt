/*
 * Wraps any value, null included, in NetWorkState.Success and emits it on _reOrderFlow.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitReOrderSuccess(value: Any?) {
    _reOrderFlow.emit(NetWorkState.Success(value))
}
