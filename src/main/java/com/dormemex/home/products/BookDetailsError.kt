/*
 * Reports a failed book-details load by emitting the given Throwable, wrapped as an error state,
 * into the view model's book-details flow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class BookDetailsError(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BookModel>, it:Throwable){
        viewModel._bookDetailsFlow.emit(NetWorkState.Error(it))
    }
}
