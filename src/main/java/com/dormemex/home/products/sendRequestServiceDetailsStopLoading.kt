/*
 * Ends the service-details loading state by emitting NetWorkState.StopLoading on
 * _serviceDetailsFlow, whether or not an error was passed.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProductsViewModel.sendRequestServiceDetailsStopLoading(collector: FlowCollector<BookModel?>, e: Throwable?) {
    _serviceDetailsFlow.emit(NetWorkState.StopLoading)
}
