/*
 * Wraps the given BillModel in NetWorkState.Success and pushes it onto OrdersViewModel's bill flow
 * from a coroutine.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.bill.BillModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitBillSuccess(model: BillModel) =
    _billFlow.emit(NetWorkState.Success(model))
