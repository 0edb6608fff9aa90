/*
 * Emits the stop-loading marker into the view model's book-details flow. It requires a Throwable
 * but does not pass it on to observers.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class BookDetailsStopLoading(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BookModel>, it: Throwable) {
        viewModel._bookDetailsFlow.emit(NetWorkState.StopLoading)
    }
}
