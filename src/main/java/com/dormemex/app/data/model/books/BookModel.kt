/*
 * Holds both a single book record and a list of records.
 */
package com.dormemex.app.data.model.books

data class BookModel(val record: BookItem?, val records: List<BookItem>?)
