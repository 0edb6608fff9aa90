package com.dormemex.app.data.model.order_model

/**
 * The seller of an order; id opens a chat with it.
 */
data class Vendor(
    val id: Int? = null,
    val name: String? = null
)
