package com.dormemex.app.data.model.orders

/**
 * One shipping method: name is sent back when ordering, label is shown and fees is the cost
 * (0 shows as free).
 */
data class ShippingMethods(
    val name: String? = null,
    val label: String? = null,
    val fees: Float? = null
)
