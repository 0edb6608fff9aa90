/*
 * Pairs a text with its locale code; either stays null when absent from the JSON.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("localeCode")
    var localeCode: String? = null,
    @SerializedName("text")
    var text: String? = null,
)
