/*
 * Wraps a product-details response: the product record, the customer or guest viewer, and shared
 * currency info.
 */
package com.dormemex.app.data.model.product_details_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.currency.CommonInfo

/**
 * Only commonInfo lacks a default value and is declared non-null.
 */
data class ProductDetailsModel(
 @SerializedName("record") val record: ProductDetails? = null,
 @SerializedName("customer") val customer: UserModel? = null,
 @SerializedName("guest") val guest: GuestModel? = null,
 @SerializedName("commonInfo") val commonInfo: CommonInfo

)
