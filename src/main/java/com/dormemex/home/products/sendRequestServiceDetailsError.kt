/*
 * Reports a failed service-details request by emitting the throwable as NetWorkState.Error on
 * _serviceDetailsFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProductsViewModel.sendRequestServiceDetailsError(collector: FlowCollector<BookModel?>, e: Throwable) {
    _serviceDetailsFlow.emit(NetWorkState.Error(e))
}
