/*
 * Ends the inform-when-available loading state by emitting NetWorkState.StopLoading into
 * _informFlow, without passing on the received throwable.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class InformWhenAvailableStopLoading(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        viewModel._informFlow.emit(NetWorkState.StopLoading)
    }
}
