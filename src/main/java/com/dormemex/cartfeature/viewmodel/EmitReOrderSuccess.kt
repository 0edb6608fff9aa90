/*
 * Wraps any value, null included, in NetWorkState.Success and pushes it onto the reorder flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitReOrderSuccess(value: Any?) =
    _reOrderFlow.emit(NetWorkState.Success(value))
