/*
 * A suspending call that pushes NetWorkState.Loading onto OrdersViewModel's reorder flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitReOrderLoading() = _reOrderFlow.emit(NetWorkState.Loading)
