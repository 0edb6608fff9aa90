package com.dormemex.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every API answer. Only data is read; it is null when the key is missing, and
 * callers assert it with !!.
 */
data class EndPointResponse<T>(
    @SerializedName("data") val data: T? = null
)
