/*
 * Carries currency details from a JSON response as three strings, each read by Gson under its
 * annotated key.
 */
package com.dormemex.app.data.model.order_model

import com.google.gson.annotations.SerializedName

data class CommonInfo(
    @SerializedName("currency") val currency: String,
    @SerializedName("currencyName") val currencyName: String,
    @SerializedName("currencyCode") val currencyCode: String
)
