/*
 * A suspending call that pushes NetWorkState.Loading onto OrdersViewModel's bill flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitBillLoading() = _billFlow.emit(NetWorkState.Loading)
