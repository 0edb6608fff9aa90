/*
 * Wraps the given throwable in NetWorkState.Error and emits it on _rateOrderFlow.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitRateOrderError(e: Throwable) {
    _rateOrderFlow.emit(NetWorkState.Error(e))
}
