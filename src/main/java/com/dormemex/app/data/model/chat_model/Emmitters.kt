/*
 * Collects seven event name strings; CONNECT and CONNECTED are different values, so the exact
 * string matters.
 */
package com.dormemex.app.data.model.chat_model

object Emmitters{
    val DISCONNECTED = "disconnected"
    val CONNECTED = "connected"
    val CONNECT = "connect"
    val JOIN = "join"
    val LEAVE = "leave"
    val RECIEVE = "recieve"
    val MSG = "message"
}
