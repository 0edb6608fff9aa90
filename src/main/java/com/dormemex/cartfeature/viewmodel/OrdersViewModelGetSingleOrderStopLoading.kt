/*
 * Ends the loading state of a single-order request by emitting StopLoading on the view model's
 * order flow; the throwable is not included in that state.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersViewModelGetSingleOrderStopLoading (
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<OrderModel>,e: Throwable){
        viewModel._orderFlow.emit(NetWorkState.StopLoading)
    }

}
