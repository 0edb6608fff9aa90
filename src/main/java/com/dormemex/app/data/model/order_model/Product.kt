/*
 * Holds one product read from JSON by Gson, with each property bound through @SerializedName to
 * the JSON key of the same name. Nested Category and Image values and the images list are mapped
 * the same way, so one parse fills the whole object tree.
 */
package com.dormemex.app.data.model.order_model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds instances without calling this constructor when there is no no-argument constructor,
 * so a key missing from the JSON leaves a non-null property null, zero or false instead of
 * failing. Numeric types differ: price is a Float while finalPrice is a Double, and totalInCart,
 * an Int, rejects a fractional value such as 2.5.
 */
data class Product(

    @SerializedName("id")
    val id: Int,

    @SerializedName("price")
    val price: Float,

    @SerializedName("finalPrice")
    val finalPrice: Double,

    @SerializedName("discountPercentage")
    val discountPercentage: Double,

    @SerializedName("isDiscountActive")
    val isDiscountActive: Boolean,

    @SerializedName("description")
    val description: String,

    @SerializedName("slug")
    val slug: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("category")
    val category: Category,

    @SerializedName("image")
    val image: Image,

    @SerializedName("taxIncluded")
    val taxIncluded: Boolean,

    @SerializedName("taxRate")
    val taxRate: Double,

    @SerializedName("inStock")
    val inStock: Boolean,

    @SerializedName("avgRate")
    val avgRate: Double,

    @SerializedName("hasRequiredOptions")
    val hasRequiredOptions: Boolean,

    @SerializedName("quantity")
    val quantity: Double,

    @SerializedName("discountPercentageText")
    val discountPercentageText: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("inCart")
    val inCart: Boolean,

    @SerializedName("totalInCart")
    val totalInCart: Int,

    @SerializedName("canAddToCart")
    val canAddToCart: Boolean,

    @SerializedName("canAddVendor")
    val canAddVendor: Boolean,

    @SerializedName("images")
    val images: List<Image>,

    @SerializedName("filterValueLabels")
    val filterValueLabels: List<String>,

    @SerializedName("categoriesLabel")
    val categoriesLabel: String,

    @SerializedName("inWishlist")
    val inWishlist: Boolean,

    @SerializedName("isOrderReviewed")
    val isOrderReviewed: Boolean,

    @SerializedName("hasUserOutStockRequest")
    val hasUserOutStockRequest: Boolean,

    @SerializedName("canReview")
    val canReview: Boolean
)
