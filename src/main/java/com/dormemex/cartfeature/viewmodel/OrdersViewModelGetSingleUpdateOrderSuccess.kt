/*
 * Publishes an updated order as Success on the view model's update flow; unlike the single-order
 * success, no Idle emission follows.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState

internal class OrdersViewModelGetSingleUpdateOrderSuccess (
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(model: OrderModel){
        viewModel._orderUpdateFlow.emit(NetWorkState.Success(model))
    }

}
