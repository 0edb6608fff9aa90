/*
 * Pushes the Loading state to the rate-order flow for its collectors.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

 suspend fun OrdersViewModel.emitRateOrderLoading() {
     _rateOrderFlow.emit(NetWorkState.Loading)
}
