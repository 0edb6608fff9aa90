/*
 * Emits the loading state into the view model's add-remove flow, the same flow the other
 * RemoveFavourite classes write to.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class RemoveFavouriteLoading(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel._addRemoveFlow.emit(NetWorkState.Loading)
    }
}
