/*
 * Ends products loading by emitting StopLoading on _productsFlow, the same signal that
 * hideBrandProductsLoading sends.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState

suspend fun ProductsViewModel.hideProductsLoading() {
    _productsFlow.emit(NetWorkState.StopLoading)
}
