/*
 * Groups a list of messages and a list of user strings under an id and an orderId, all nullable.
 */
package com.dormemex.app.data.model.chat_model

data class ChatModel(
    val orderId: Long? = null,
    val messages: List<Messages>? = null,
    val users: List<String>? = null,
    val id: String? = null
)
