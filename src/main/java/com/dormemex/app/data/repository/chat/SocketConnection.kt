/*
 * Shares one Socket.IO client socket: callers listen by event name, emit JSON events, remove
 * listeners and close it.
 */
package com.dormemex.app.data.repository.chat

import android.util.Log
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import org.json.JSONObject

object SocketConnection {


    /**
     * Created and opened on first use, so the URL is read only then.
     */
    private val mSocket: Socket by lazy {
            IO.socket(SocketConnection.SOCKET_URL).open()


    }
    /**
     * A "socket.url" system property overrides this default.
     */
    val SOCKET_URL: String = "https://socket.chat.example:1215"
        get() = System.getProperty("socket.url") ?: field

    fun onListen(eventName: String, onConnect: (connect: Boolean, args: Array<out Any>) -> Unit) {

        // Passes the current connection state with each event's arguments.
        mSocket.on(eventName) {
            Log.e("socket","connected:+"+it.size.toString()+"+"+ mSocket.connected().toString())
            if (mSocket.connected()) {
                onConnect(true, it)

            } else {
                onConnect(false, it)
            }
        }

    }

    fun onClose() {
        mSocket?.close()

    }

    fun addEvent(eventName: String, jsonObject: JSONObject) {
        mSocket?.emit(eventName, jsonObject)

    }
    fun cancelEvent(eventName:String) {
        // Removes all listeners for this event name.
        mSocket?.off(eventName)
    }


}
