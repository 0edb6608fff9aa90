package com.dormemex.app.data.model.cart_model

/**
 * One line of the cart totals: label is the caption and valueText the formatted amount.
 */
data class TotalsItem(
    val label: String? = null,
    val valueText: String? = null
)
