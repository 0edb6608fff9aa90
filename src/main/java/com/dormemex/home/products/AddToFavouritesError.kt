/*
 * Reports a failed favourites call by emitting NetWorkState.Error, carrying the throwable, into
 * the view model's _addRemoveFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

internal class AddToFavouritesError(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        viewModel._addRemoveFlow.emit(NetWorkState.Error(e))
    }

}
