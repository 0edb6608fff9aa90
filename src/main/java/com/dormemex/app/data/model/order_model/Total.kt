/*
 * Holds one labelled price line of an order, parsed by Gson.
 */
package com.dormemex.app.data.model.order_model

import com.google.gson.annotations.SerializedName

/**
 * order is an Int and value a Double; only valueType and description are declared nullable, so
 * only these two may be absent.
 */
data class Total(@SerializedName("label") val label: String,
                 @SerializedName("name") val name: String,
                 @SerializedName("valueText") val valueText: String,
                 @SerializedName("order") val order: Int,
                 @SerializedName("value") val value: Double,
                 @SerializedName("valueType") val valueType: String?,
                 @SerializedName("description") val description: String?)
