/*
 * Publishes a fetched order as Success on the view model's order flow, then emits Idle right after
 * it.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.remote.NetWorkState

internal class OrdersViewModelGetSingleOrderSuccess (
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(model: OrderModel){
        viewModel._orderFlow.emit(NetWorkState.Success(model))
        viewModel._orderFlow.emit(NetWorkState.Idle)
    }

}
