/*
 * Ends the loading state of an order update by emitting StopLoading on the view model's update
 * flow; the throwable is not included in that state.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersViewModelGetSingleUpdateOrderStopLoading (
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<OrderModel>,e:Throwable){
        viewModel._orderUpdateFlow.emit(NetWorkState.StopLoading)
    }

}
