/*
 * Carries a guest device's id and type, its cart and wishlist counts, and an optional branch, all
 * nullable.
 */
package com.dormemex.app.data.model.product_details_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.branches_model.Branch

/**
 * Gson maps the JSON key totalWishlistProducts onto totalFavs.
 */
data class GuestModel(
        val deviceId: String? = null,
        val deviceType: String? = null,
        @SerializedName("totalWishlistProducts")
        val totalFavs: Int? = null,
        val totalCartProducts: Int? = null,
        val branch: Branch? = null,
)
