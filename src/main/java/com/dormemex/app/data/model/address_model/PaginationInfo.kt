/*
 * Carries paging counts for a result list, such as total records, page count and current page,
 * each defaulting to null.
 */
package com.dormemex.app.data.model.address_model

data class PaginationInfo(
    val totalRecords: Int? = null,
    val numberOfPages: Int? = null,
    val itemsPerPage: Int? = null,
    val currentResults: Int? = null,
    val currentPage: Int? = null)
