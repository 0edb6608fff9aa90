/*
 * Wraps any value, null included, in NetWorkState.Success and emits it on _rateOrderFlow.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitRateOrderSuccess(value: Any?) {
    _rateOrderFlow.emit(NetWorkState.Success(value))
}
