/*
 * Emits the given value, wrapped as a success state, into the view model's inform-when-available
 * flow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState

class InformWhenAvailableSuccess(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(value: Any){
        viewModel._informFlow.emit(NetWorkState.Success(value))
    }
}
