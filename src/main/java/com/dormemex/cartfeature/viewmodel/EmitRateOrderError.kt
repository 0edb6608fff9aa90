/*
 * Emits the given throwable as an Error state on the rate-order flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

 suspend fun OrdersViewModel.emitRateOrderError(e: Throwable) {
    _rateOrderFlow.emit(NetWorkState.Error(e))
}
