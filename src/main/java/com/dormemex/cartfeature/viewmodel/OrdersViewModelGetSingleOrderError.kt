/*
 * Reports a failed single-order request by emitting the throwable, wrapped in Error, on the view
 * model's order flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersViewModelGetSingleOrderError (
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<OrderModel>,e: Throwable){
        viewModel._orderFlow.emit(NetWorkState.Error(e))
        // Idle is emitted right after the error, so collectors see the failure before the flow
        // moves on.
        viewModel._orderFlow.emit(NetWorkState.Idle)
    }

}
