/*
 * Holds one product as read from JSON by Gson, where @SerializedName maps server keys such as
 * avgRate, discountValue, isSubscribed and totalInCart onto differently named properties. Every
 * parameter has a default, so a missing key leaves the value null, false, or 0 for cartCount.
 */
package com.dormemex.app.data.model.orders

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.home.Logo
import com.dormemex.app.data.model.instructor.Instructor

/**
 * Because this is a data class, equals and hashCode cover every field, including the var flags
 * such as inCart and inWishlist, so changing one in place changes equality.
 */
data class Product(
    val price: Float? = null,
    val priceWithoutTax: Float? = null,
    val instructor: Instructor? = null,
    @SerializedName("avgRate")
    val rating: Float? = null,
    @SerializedName("discountValue")
    val discountPercentageWithoutTax: Float? = null,
    val discountPercentageText: String? = null,
    val finalPrice: Float? = null,
    val finalPriceWithoutTax: Float? = null,
    val minimumPurchaseQuantity: Float? = null,
    val quantity: Float? = null,
    val name: String? = null,
    val description: String? = null,
    val title: String? = null,
    val level: String? = null,
    @SerializedName("levelText")
    var levelText: String? = null,
    val shortDescription: String? = null,
    val image: Logo? = null,
    val id: Long? = null,
    val isDiscountActive: Boolean = false,
    val inStock: Boolean = false,
    var hasUserOutStockRequest: Boolean = false,
    val isOrderReviewed: Boolean = false,
    var inCart: Boolean = false,
    @SerializedName("isSubscribed")
    var alreadyBought: Boolean = false,
    var taxIncluded: Boolean = false,
    @SerializedName("totalInCart")
    var cartCount: Int? = 0,
    var inWishlist: Boolean = false,
    var hasRequiredOptions: Boolean = false,
    var canAddToCart: Boolean = false,
    val totalPriceBeforeDiscount: Long? = null,
    val slug: String? = null
)
