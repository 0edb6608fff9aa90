/*
 * Emits the received BookModel, possibly null, on _serviceDetailsFlow wrapped in
 * NetWorkState.Success.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.remote.NetWorkState

internal suspend fun ProductsViewModel.sendRequestServiceDetailsSuccess(model: BookModel?) {
    _serviceDetailsFlow.emit(NetWorkState.Success(model))
}
