package com.dormemex.app.data.model.orders

/**
 * One step of an order's status history.
 */
data class StatusLogItem(
    val status: String? = null,
    val label: String? = null
)
