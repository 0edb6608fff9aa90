package com.dormemex.app.data.model.notification_model

import com.dormemex.app.data.model.home.Logo
import com.dormemex.app.data.model.order_model.CreatedAt

/**
 * One notification. type ("order", "product", "wallet", "withdrawalRequest") decides where a tap
 * leads, and notifiableId is the id of that order or product. color must be a valid colour string
 * because the list parses it.
 */
data class NotificationItem(
    val title: String? = null,
    val body: String? = null,
    val type: String? = null,
    val notifiableId: Int? = null,
    val color: String? = null,
    val image: Logo? = null,
    val createdAt: CreatedAt? = null
)
