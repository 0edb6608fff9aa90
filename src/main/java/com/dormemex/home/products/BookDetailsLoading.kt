/*
 * Emits the loading state into the view model's book-details flow, the same flow the other
 * BookDetails classes write to.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class BookDetailsLoading(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BookModel>) {
        viewModel._bookDetailsFlow.emit(NetWorkState.Loading)
    }
}
