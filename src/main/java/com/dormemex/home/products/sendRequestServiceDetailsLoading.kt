/*
 * Marks a service-details request as in progress by emitting NetWorkState.Loading, with no
 * payload, on _serviceDetailsFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProductsViewModel.sendRequestServiceDetailsLoading(collector: FlowCollector<BookModel?>) {
    _serviceDetailsFlow.emit(NetWorkState.Loading)
}
