/*
 * Wraps a failed orders request's throwable in an error state.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitBookOrdersError(e: Throwable) {
    _ordersFlow.emit(NetWorkState.Error(e))
}
