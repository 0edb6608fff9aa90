/*
 * Reports a failed order update by emitting Error with the throwable on the view model's update
 * flow; unlike the single-order error, no Idle follows.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersViewModelGetSingleUpdateOrderError (
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<OrderModel>,e: Throwable){
        viewModel._orderUpdateFlow.emit(NetWorkState.Error(e))
    }

}
