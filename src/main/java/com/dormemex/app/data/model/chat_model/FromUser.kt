package com.dormemex.app.data.model.chat_model

/**
 * Describes a message sender; online defaults to false instead of null, unlike every other field.
 */
data class FromUser(
    val email: String? = null,
    val group: String? = null,
    val name: String? = null,
    val systemId: Long? = null,
    val id: String? = null,
    val image: String? = null,
    val online:Boolean? = false

)
