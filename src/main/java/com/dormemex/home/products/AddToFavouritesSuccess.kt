/*
 * Emits the favourites call's untyped result as NetWorkState.Success into the view model's
 * _addRemoveFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState

internal class AddToFavouritesSuccess(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(value: Any) {
        viewModel._addRemoveFlow.emit(NetWorkState.Success(value))
    }
}
