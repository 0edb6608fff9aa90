/*
 * Bundles a channel, its other participants and message records; any of the three may be absent.
 */
package com.dormemex.app.data.model.chat_model

data class ChatRes(
    val channel: ChannelModel? = null,
    val otherParticipant: List<Participants>? = null,
    val records: List<Messages>? = null,
)
