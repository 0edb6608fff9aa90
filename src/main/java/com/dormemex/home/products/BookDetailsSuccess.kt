/*
 * Wraps a loaded BookModel in a success state and emits it into the view model's book-details
 * flow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.remote.NetWorkState

class BookDetailsSuccess(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke(book: BookModel) {
        viewModel._bookDetailsFlow.emit((NetWorkState.Success(book)))
    }

}
