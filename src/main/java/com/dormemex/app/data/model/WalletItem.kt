package com.dormemex.app.data.model

import com.dormemex.app.data.model.order_model.CreatedAt

/**
 * One wallet transaction. transactionType is "deposit" or another kind of movement; orderId is
 * null when the movement belongs to no order.
 */
data class WalletItem(
    val title: String? = null,
    val reason: String? = null,
    val transactionType: String? = null,
    val orderId: Int? = null,
    val createdAt: CreatedAt? = null
)
