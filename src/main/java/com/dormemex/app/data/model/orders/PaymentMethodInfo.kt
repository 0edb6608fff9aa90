package com.dormemex.app.data.model.orders

/**
 * One payment method: key is sent back when ordering ("wallet", "online"), label is shown and
 * icon is an image URL.
 */
data class PaymentMethodInfo(
    val key: String? = null,
    val label: String? = null,
    val icon: String? = null
)
