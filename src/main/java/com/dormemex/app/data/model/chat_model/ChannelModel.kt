package com.dormemex.app.data.model.chat_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.order_model.Record
import com.dormemex.app.data.model.order_model.CreatedAt

/**
 * SerializedName maps the JSON key "id" onto channelId, so renaming the property keeps
 * deserialization working. isClosed defaults to false when the key is missing.
 */
data class ChannelModel(
    val status: String? = null,
    @SerializedName("id")
    val channelId: Int? = null,
    val orderId: Int? = null,
    val chatType: String?=null,
    val order: Record?=null,
    val isClosed: Boolean? = false,
    val createdAt: CreatedAt? = null,
    val updatedAt: CreatedAt? = null,
    val lastMessage: LastMessage? = null,
    val participants: List<Participants>? = null
)
