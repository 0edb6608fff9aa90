package com.dormemex.app.data.model.wishlist_model

import com.dormemex.app.data.model.currency.CommonInfo
import com.dormemex.app.data.model.orders.Product

/**
 * The wishlist split by product type, each shown in its own tab.
 */
data class RecordWish(
    val courses: MutableList<Product>? = null,
    val utilities: MutableList<Product>? = null,
    val books: MutableList<Product>? = null,
    val commonInfo: CommonInfo? = null
)
