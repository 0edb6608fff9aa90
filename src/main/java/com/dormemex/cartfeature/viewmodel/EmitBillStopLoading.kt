/*
 * A suspending call that pushes NetWorkState.StopLoading onto OrdersViewModel's bill flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitBillStopLoading() = _billFlow.emit(NetWorkState.StopLoading)
