/*
 * Emits NetWorkState.StopLoading on _reOrderFlow, the counterpart to emitReOrderLoading.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitReOrderStopLoading() {
    _reOrderFlow.emit(NetWorkState.StopLoading)
}
