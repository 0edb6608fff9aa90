/*
 * Emits StopLoading on _productsFlow, the same signal that hideProductsLoading sends there.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState

suspend fun ProductsViewModel.hideBrandProductsLoading() {
    _productsFlow.emit(NetWorkState.StopLoading)
}
