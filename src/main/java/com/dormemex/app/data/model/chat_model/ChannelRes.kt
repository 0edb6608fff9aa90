/*
 * Holds one ChannelModel record and a separate participant list, both nullable.
 */
package com.dormemex.app.data.model.chat_model

data class ChannelRes(
    val record: ChannelModel? = null,
    val participants: List<Participants>? = null
)
