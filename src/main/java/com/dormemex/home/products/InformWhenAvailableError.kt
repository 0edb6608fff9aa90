/*
 * Emits the given Throwable, wrapped as an error state, into the view model's
 * inform-when-available flow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class InformWhenAvailableError(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it:Throwable){
        viewModel._informFlow.emit(NetWorkState.Error(it))
    }
}
