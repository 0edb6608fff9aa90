/*
 * Holds the data of an order as Gson reads it from JSON. Only record has an explicit key, so every
 * other property matches the JSON key with the same name.
 */
package com.dormemex.app.data.model.order_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.currency.CommonInfo

/**
 * Every property is nullable and defaults to null, so any field can be left out.
 */
data class OrderModel(
    @SerializedName("record")
    val record: Record?=null,
    val checkoutId: String? = null,
    val type: String? = null,
    val itemId: String? = null,
    val checkoutUrl: String? = null,
    val paymentableId: Int? = null,
    val paymentMethod: String? = null,
    val customer: UserModel? = null,
    val commonInfo: CommonInfo?=null
)
