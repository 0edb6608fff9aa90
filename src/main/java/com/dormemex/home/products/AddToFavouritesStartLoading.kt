/*
 * Signals that a favourites call has begun by emitting NetWorkState.Loading into the view model's
 * _addRemoveFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class AddToFavouritesStartLoading(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
       viewModel._addRemoveFlow.emit(NetWorkState.Loading)
    }
}
