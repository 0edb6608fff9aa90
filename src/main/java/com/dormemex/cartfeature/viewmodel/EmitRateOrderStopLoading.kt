/*
 * Pushes the StopLoading state to the rate-order flow for its collectors.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

 suspend fun OrdersViewModel.emitRateOrderStopLoading() {
    _rateOrderFlow.emit(NetWorkState.StopLoading)
}
