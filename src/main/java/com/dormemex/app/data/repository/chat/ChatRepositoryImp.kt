/*
 * Wraps a Retrofit chat API and an injected socket.io Socket behind two repository interfaces.
 * Each REST call (channel page, create chat, send message, fetch messages) runs inside a cold flow
 * that emits one Response per collection, so no request is made until a collector subscribes. The
 * socket methods attach, emit and detach named events on the shared Socket, and cancelEvent or
 * onClose should follow listening to remove handlers.
 */
package com.dormemex.app.data.repository.chat

import android.util.Log
import com.github.nkzawa.socketio.client.Socket
import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.chat_model.ChannelRes
import com.dormemex.app.data.model.chat_model.Channels
import com.dormemex.app.data.model.chat_model.ChatRes
import com.dormemex.app.data.model.chat_model.MessageType
import com.dormemex.app.data.remote.ChatApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class ChatRepositoryImp @Inject constructor(val api: ChatApi, private val socket: Socket):ChatRepository,SocketRepository{

    override fun channels(page: Int): Flow<Response<EndPointResponse<Channels>>>
            = flow { emit(api.chats(page)) }

    override fun createChat(otherId: String?,chatType:String): Flow<Response<EndPointResponse<ChannelRes>>>
            = flow { emit(api.createChat(otherId = otherId ?: "0", chatType =chatType ))}


    override fun sendMsg(channelId: String, type: String, message: String?, file: String?, lat: Double?, lng: Double?, address: String?, files: ArrayList<String>?):
            Flow<Response<EndPointResponse<Any>>> = flow {
        Log.e("send_type",type+","+files?.size)
        // FILES and IMG send the files list as attachments, while LOCATION and TXT send no
        // attachments.
        if (type==MessageType.FILES) {
            emit(api.sendMessage(channelId, type, message, lat, lng, address, attachments = files))
        } else if (type==MessageType.IMG) {
            emit(api.sendMessage(channelId, type, message, lat, lng, address, attachments = files))
        } else if (type==MessageType.LOCATION) {
            emit(api.sendMessage(channelId, type, message, lat, lng, address))
        } else if (type==MessageType.TXT) {
            emit(api.sendMessage(channelId, type, message, lat, lng, address))
        }

        // Any other type sends the single file as a one-item list
        else
            emit(api.sendMessage(channelId, type, message, lat, lng, address, attachments = arrayListOf(file?:"")))

    }

    override fun getMsgs(channelId: String): Flow<Response<EndPointResponse<ChatRes>>>
            = flow { emit(api.getMessages(channelId)) }

    override fun onNewMessageReceived(
        eventName: String,
        onConnect: (success: Boolean?, args: Array<out Any?>) -> Unit
    ) {
        // Every call adds another listener for eventName, so repeated calls stack handlers until
        // cancelEvent removes them.
        socket.connect().on(eventName) {
            // The flag reports the connection state when the event arrives, not whether the event
            // itself succeeded.
            if (socket.connected()) {
                onConnect(true, it)

            } else {
                onConnect(false, it)
            }
        }
    }

    override fun onClose() {
        socket.close()

    }

    override fun emitEvent(eventName: String, value: String?)
    {
        socket.emit(eventName,value)
    }

    override fun cancelEvent(eventName: String) {
        socket.off(eventName)
    }
}
