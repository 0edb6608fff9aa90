/*
 * Emits the given throwable as an Error state on the order flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

 suspend fun OrdersViewModel.emitOrderError(e :Throwable) {
    _orderFlow.emit(NetWorkState.Error(e))
}
