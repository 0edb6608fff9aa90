/*
 * Reports a products failure by emitting NetWorkState.Error wrapping e into _productsFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState

suspend fun ProductsViewModel.emitProductsError(e: Throwable) {
    _productsFlow.emit(NetWorkState.Error(e))
}
