package com.dormemex.utils

object Paging {
    /** Pages are 1-based, so the last page itself still counts as one to load. */
    fun hasMoreItems(pageNumber: Int, totalPages: Int): Boolean = pageNumber <= totalPages
}
