/*
 * Holds a page of ChannelModel records, using the address_model PaginationInfo rather than the
 * tweets_model one.
 */
package com.dormemex.app.data.model.chat_model

import com.dormemex.app.data.model.address_model.PaginationInfo

data class Channels(
    val records: List<ChannelModel>? = null,
    val paginationInfo: PaginationInfo? = null
)
