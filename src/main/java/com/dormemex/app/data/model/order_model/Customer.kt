/*
 * Gson builds this customer profile from JSON, taking each property from the key named in its
 * annotation. The profile includes a nested Image and running counts and amounts for wishlist,
 * cart, orders and wallet.
 */
package com.dormemex.app.data.model.order_model

import com.google.gson.annotations.SerializedName

/**
 * Counts use Int and money totals use Double, so an amount such as 12.5 keeps its fraction. Gson
 * parses the nested image value into an Image object.
 */
data class Customer(
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("loginType") val loginType: String,
    @SerializedName("userType") val userType: String,
    @SerializedName("id") val id: Int,
    @SerializedName("totalWishlistProducts") val totalWishlistProducts: Int,
    @SerializedName("totalCartProducts") val totalCartProducts: Int,
    @SerializedName("totalOrders") val totalOrders: Int,
    @SerializedName("walletBalance") val walletBalance: Double,
    @SerializedName("totalOrdersAmount") val totalOrdersAmount: Double,
    @SerializedName("totalCoursesOrdersAmount") val totalCoursesOrdersAmount: Double,
    @SerializedName("isVerified") val isVerified: Boolean,
    @SerializedName("isNewsletterSubscribed") val isNewsletterSubscribed: Boolean,
    @SerializedName("allowNotifications") val allowNotifications: Boolean,
    @SerializedName("image") val image: Image,
    @SerializedName("totalUnseenNotifications") val totalUnseenNotifications: Int
)
