/*
 * Reports a failed clear request by publishing the throwable as an error state on the view model's
 * flush stream.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class SendRequestClearError(private val viewModel: CartViewModel) {

    suspend operator fun invoke(collector: FlowCollector<in CartModel>, value: Throwable) {
        viewModel._flushFlow.emit(NetWorkState.Error(value))
    }

}
