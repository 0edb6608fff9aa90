package com.dormemex.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * The token block of a login or register answer; accessToken is null when the user is not
 * verified yet.
 */
data class Authorization(
    @SerializedName("accessToken") val accessToken: String? = null
)
