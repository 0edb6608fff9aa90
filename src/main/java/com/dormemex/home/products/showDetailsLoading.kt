/*
 * Starts the details loading state by emitting Loading on _singleProductFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState

suspend fun ProductsViewModel.showDetailsLoading() {
    _singleProductFlow.emit(NetWorkState.Loading)
}
