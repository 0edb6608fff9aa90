package com.dormemex.app.data.model.cart_model

/**
 * The old and new price of a cart item whose price changed. No screen reads it yet.
 */
data class PriceChange(
    val old: Float? = null,
    val new: Float? = null
)
