/*
 * Ends the loading state of a utility-orders request by emitting StopLoading on the view model's
 * orders flow; the throwable is not included in that state.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersViewModelGetUtilityOrdersStopLoading (
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<OrdersModel>,e: Throwable){
        viewModel._ordersFlow.emit(NetWorkState.StopLoading)
    }

}
