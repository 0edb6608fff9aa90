/*
 * Emits Loading on _productsFlow, the same value that showProductsLoading sends to that flow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState

suspend fun ProductsViewModel.showBrandProductsLoading() {
    _productsFlow.emit(NetWorkState.Loading)
}
