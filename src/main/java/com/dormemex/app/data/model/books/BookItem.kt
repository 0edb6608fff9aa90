/*
 * Holds one book record, named for Gson's JSON mapping.
 */
package com.dormemex.app.data.model.books

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.home.Logo

/**
 * alreadyBought is read from either the isSubscribed or the isPurchased key; inWishlist is var, so
 * it can be changed in place.
 */
data class BookItem(
    val id: Int,
    val price: Float?,
    val finalPrice: Float?,
    val name: String?,
    val description: String?,
    val image: Logo?,
    val isDiscountActive: Boolean?,
    @SerializedName(value = "isSubscribed", alternate = ["isPurchased"])
    val alreadyBought: Boolean? = false,
    var inWishlist: Boolean?
    ,

    )
