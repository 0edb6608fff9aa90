/*
 * Holds a creation time as Gson reads it from JSON: a numeric timestamp alongside three string
 * fields.
 */
package com.dormemex.app.data.model.order_model

import com.google.gson.annotations.SerializedName

data class CreatedAt(
    @SerializedName("format") val format: String,
    @SerializedName("timestamp") val timestamp: Int,
    @SerializedName("humanTime") val humanTime: String,
    @SerializedName("text") val text: String
)
