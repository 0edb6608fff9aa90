/*
 * Emits NetWorkState.StopLoading on _billFlow, the counterpart to emitBillLoading.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitBillStopLoading() {
    _billFlow.emit(NetWorkState.StopLoading)
}
