/*
 * Emits an Error state wrapping the throwable onto the order flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.sendRequestOrderError(e: Throwable) {
    _orderFlow.emit(NetWorkState.Error(e))
}
