/*
 * Starts products loading by emitting Loading on _productsFlow, the same signal that
 * showBrandProductsLoading sends.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState

suspend fun ProductsViewModel.showProductsLoading() {
    _productsFlow.emit(NetWorkState.Loading)
}
