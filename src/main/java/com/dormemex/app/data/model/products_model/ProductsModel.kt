/*
 * Maps a paged product-listing response: product records, available filters, sort choices,
 * pagination state and shared currency info.
 */
package com.dormemex.app.data.model.products_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.currency.CommonInfo
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.model.tweets_model.PaginationInfo

/**
 * Only filters has no default and is non-null, while sortFilters uses the same Filters shape as a
 * single object rather than a list.
 */
data class ProductsModel(
    @SerializedName("records") val records: List<Product>? = null,
    @SerializedName("filters") val filters: List<Filters>,
    @SerializedName("sortFilters") val sortFilters: Filters? = null,
    @SerializedName("paginationInfo") val paginationInfo: PaginationInfo? = null,
    @SerializedName("commonInfo") val commonInfo: CommonInfo? = null

) {
}
