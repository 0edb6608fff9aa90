/*
 * Holds a product's Facebook and Twitter strings from JSON, both null by default.
 */
package com.dormemex.app.data.model.product_details_model

import com.google.gson.annotations.SerializedName

data class SocialMedia(
    @SerializedName("facebook") val facebook: String? = null,
    @SerializedName("twitter") val twitter: String? = null
) {
}
