/*
 * Emits a BillModel, wrapped in NetWorkState.Success, on the view model's bill flow, suspending
 * like emit.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.bill.BillModel
import com.dormemex.app.data.remote.NetWorkState

private suspend fun OrdersViewModel.emitBillSuccess(data: BillModel) {
    _billFlow.emit(
        NetWorkState.Success(
            data
        )
    )
}
