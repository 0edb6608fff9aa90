/*
 * Emits NetWorkState.Loading on _rateOrderFlow; it suspends, so call it from a coroutine.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitRateOrderLoading() {
    _rateOrderFlow.emit(NetWorkState.Loading)
}
