/*
 * Wraps the given throwable in NetWorkState.Error and pushes it onto OrdersViewModel's reorder
 * flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitReOrderError(e: Throwable) =
    _reOrderFlow.emit(NetWorkState.Error(e))
