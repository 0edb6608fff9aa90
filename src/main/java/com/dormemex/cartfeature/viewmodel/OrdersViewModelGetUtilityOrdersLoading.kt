/*
 * Marks a utility-orders request as in progress by emitting Loading on the view model's orders
 * flow, which is separate from the single-order flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersViewModelGetUtilityOrdersLoading (
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<OrdersModel>){
        viewModel._ordersFlow.emit(NetWorkState.Loading)
    }

}
