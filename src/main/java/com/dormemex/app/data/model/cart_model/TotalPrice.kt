package com.dormemex.app.data.model.cart_model

/**
 * The final total of the cart ("totalFinalPrice"): label is the caption and valueText the
 * formatted amount.
 */
data class TotalPrice(
    val label: String? = null,
    val valueText: String? = null
)
