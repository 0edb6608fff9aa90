/*
 * Signals that an inform-when-available request has started by emitting NetWorkState.Loading into
 * the view model's _informFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class InformWhenAvailableStartLoading(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
       viewModel._informFlow.emit(NetWorkState.Loading)
    }
}
