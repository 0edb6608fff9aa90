/*
 * Holds one chat attachment; every field defaults to null, and only audioDuration can be
 * reassigned.
 */
package com.dormemex.app.data.model.chat_model

data class ChatFile(
val name: String? = null,
val url: String? = null,
    val uriPath: String? = null,
    var audioDuration:Int? = null,
)
