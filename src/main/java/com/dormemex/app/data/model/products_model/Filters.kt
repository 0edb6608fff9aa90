/*
 * Describes one product-list filter parsed by Gson, with its label, key, type, selection mode and
 * choices.
 */
package com.dormemex.app.data.model.products_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.brands.ItemFilter

/**
 * The options field reuses ItemFilter entries from the brands model.
 */
data class Filters(
    @SerializedName("label") val label: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("selectionType") val selectionType: String? = null,
    @SerializedName("options") val options: List<ItemFilter>? = null

) {
}
