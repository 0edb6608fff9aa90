/*
 * Emits the stop-loading marker into the view model's add-remove flow. It accepts a Throwable but
 * does not pass it on to observers.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class RemoveFavouriteStopLoading(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Throwable) {
        viewModel._addRemoveFlow.emit(NetWorkState.StopLoading)
    }
}
