/*
 * Clears the favourites loading state by emitting NetWorkState.StopLoading into _addRemoveFlow;
 * the passed throwable is not forwarded with it.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class AddToFavouritesStopLoading(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        viewModel._addRemoveFlow.emit(NetWorkState.StopLoading)
    }
}
