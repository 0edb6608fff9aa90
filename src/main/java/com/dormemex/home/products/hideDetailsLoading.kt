/*
 * Ends the details loading state by emitting StopLoading on _singleProductFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.remote.NetWorkState

suspend fun ProductsViewModel.hideDetailsLoading() {
    _singleProductFlow.emit(NetWorkState.StopLoading)
}
