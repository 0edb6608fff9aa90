/*
 * Reports a failed cart request by publishing the throwable as an error state on the view model's
 * cart stream.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class SendRequestCartError(private val viewModel: CartViewModel) {

    suspend operator fun invoke(collector: FlowCollector<in CartModel>, value: Throwable) {
        viewModel._cartFlow.emit(NetWorkState.Error(value))
    }

}
