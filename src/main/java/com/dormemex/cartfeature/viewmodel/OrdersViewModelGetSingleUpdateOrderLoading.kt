/*
 * Marks an order update as in progress by emitting Loading on the view model's update flow, which
 * is separate from the single-order flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersViewModelGetSingleUpdateOrderLoading (
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<OrderModel>){
        viewModel._orderUpdateFlow.emit(NetWorkState.Loading)
    }

}
