/*
 * Holds invoice totals that Gson maps from JSON keys of the same names, with every amount and the
 * item count typed as Double.
 */
package com.dormemex.app.data.model.order_model

import com.google.gson.annotations.SerializedName

/**
 * No total is computed here; each value is stored exactly as parsed.
 */
data class Invoice(
    @SerializedName("applicationProfitType")
    val applicationProfitType: String,
    @SerializedName("totalSubPrice")
    val totalSubPrice: Double,
    @SerializedName("totalItems")
    val totalItems: Double,
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("vendorTotalPrice")
    val vendorTotalPrice: Double,
    @SerializedName("applicationProfitValue")
    val applicationProfitValue: Double,
    @SerializedName("applicationProfitAmount")
    val applicationProfitAmount: Double,
)
