/*
 * Describes one payment. Gson reads each property from the JSON key named in its SerializedName
 * annotation, and transactionData and createdAt are read as nested models.
 */
package com.dormemex.app.data.model.order_model

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("paymentMethod")
    val paymentMethod: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("transactionData")
    val transactionData: TransactionData,

    @SerializedName("createdAt")
    val createdAt: CreatedAt,

    @SerializedName("label")
    val label: String
)
