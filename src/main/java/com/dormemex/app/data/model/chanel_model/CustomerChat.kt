package com.dormemex.app.data.model.chanel_model

/**
 * The other side of a chat room. No screen reads it yet.
 */
data class CustomerChat(
    val id: Int? = null,
    val name: String? = null
)
