/*
 * Wraps the given throwable in NetWorkState.Error and pushes it onto OrdersViewModel's bill flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitBillError(e: Throwable) =
    _billFlow.emit(NetWorkState.Error(e))
