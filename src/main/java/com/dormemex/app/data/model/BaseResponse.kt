package com.dormemex.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Payload of the guest-token call. Both keys are optional; no caller reads them yet.
 */
data class BaseResponse(
    @SerializedName("token") val token: String? = null,
    @SerializedName("accessToken") val accessToken: String? = null
)
