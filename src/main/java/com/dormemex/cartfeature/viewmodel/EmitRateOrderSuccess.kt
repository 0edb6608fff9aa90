/*
 * Wraps any value, null included, in NetWorkState.Success and pushes it onto the rate-order flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitRateOrderSuccess(value: Any?) =
    _rateOrderFlow.emit(NetWorkState.Success(value))
