/*
 * Emits the given Throwable, wrapped as an error state, into the view model's add-remove flow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class RemoveFavouriteError(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it:Throwable){
        viewModel._addRemoveFlow.emit(NetWorkState.Error(it))
    }
}
