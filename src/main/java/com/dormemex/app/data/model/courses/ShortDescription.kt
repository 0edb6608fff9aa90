/*
 * Pairs a locale code with its text, both read by Gson.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName

data class ShortDescription(
    @SerializedName("localeCode")
    var localeCode: String? = null,
    @SerializedName("text")
    var text: String? = null
)
