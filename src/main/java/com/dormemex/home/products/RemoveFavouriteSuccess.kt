/*
 * Emits the given value, wrapped as a success state, into the view model's add-remove flow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState

class RemoveFavouriteSuccess(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(value:Any){
        viewModel._addRemoveFlow.emit(NetWorkState.Success(value))
    }
}
