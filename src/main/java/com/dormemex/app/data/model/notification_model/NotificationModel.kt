package com.dormemex.app.data.model.notification_model

import com.dormemex.app.data.model.address_model.PaginationInfo

/**
 * One page of notifications with its pagination block.
 */
data class NotificationModel(
    val records: List<NotificationItem>? = null,
    val paginationInfo: PaginationInfo? = null
)
