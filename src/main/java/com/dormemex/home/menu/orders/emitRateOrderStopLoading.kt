/*
 * Emits NetWorkState.StopLoading on _rateOrderFlow, the counterpart to emitRateOrderLoading.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitRateOrderStopLoading() {
    _rateOrderFlow.emit(NetWorkState.StopLoading)
}
