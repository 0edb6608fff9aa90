/*
 * Holds one product option parsed by Gson: whether it is required, its values and its title.
 */
package com.dormemex.app.data.model.product_details_model

import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("isRequired") val isRequired: Boolean? = false,
    @SerializedName("values") val values: List<OptionValue>? = null,
    @SerializedName("option") val option: OptionTitle? =null,
    ) {
}
