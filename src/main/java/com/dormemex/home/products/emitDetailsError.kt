/*
 * Reports a details failure by emitting NetWorkState.Error wrapping e into _singleProductFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState

suspend fun ProductsViewModel.emitDetailsError(e: Throwable) {
    _singleProductFlow.emit(NetWorkState.Error(e))
}
