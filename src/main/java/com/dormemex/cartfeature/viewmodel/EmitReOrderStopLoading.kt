/*
 * A suspending call that pushes NetWorkState.StopLoading onto OrdersViewModel's reorder flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitReOrderStopLoading() = _reOrderFlow.emit(NetWorkState.StopLoading)
