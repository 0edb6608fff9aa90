/*
 * Holds one localized title: a locale code and its text, both nullable.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("localeCode")
    var localeCode: String? = null,
    @SerializedName("text")
    var text: String? = null
)
