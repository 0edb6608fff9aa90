/*
 * Ends the loading phase of a clear request by emitting the stop-loading state on the flush
 * stream, whether or not a throwable is passed in.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class SendRequestClearStopLoading(private val viewModel: CartViewModel) {
    suspend operator fun invoke(collector: FlowCollector<in CartModel>, value: Throwable?) {
        viewModel._flushFlow.emit(NetWorkState.StopLoading)
    }

}
