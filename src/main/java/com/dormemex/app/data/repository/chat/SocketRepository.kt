/*
 * Contract for a named-event socket: emit optional string payloads, register callbacks, cancel by
 * event name, close.
 */
package com.dormemex.app.data.repository.chat

interface SocketRepository {
    fun onClose()
    fun emitEvent(eventName: String, value: String? = null)
    fun onNewMessageReceived(eventName: String, onConnect: (success: Boolean?, args: Array<out Any?>) -> Unit)
    fun cancelEvent(eventName: String)

}
