/*
 * Collects the given flow through InstructorBooksResponseCollector into this collector, suspending
 * until the flow completes or throws.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.books.BookModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BookModel>.transformInstructorBooks(
    flow: Flow<Any>
) = flow.collect(InstructorBooksResponseCollector(this))
