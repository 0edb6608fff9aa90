/*
 * Defines three chat kind strings as read-only properties rather than an enum.
 */
package com.dormemex.app.data.model.chat_model

object ChatType {
    val CONVERSATION = "conversation"
    val SERVICE = "service"
    val ADMIN = "admin"
}
