/*
 * Declares the chat contract: reading and sending channel messages, paging the channel list and
 * opening a chat, each returned as a Flow of a Retrofit Response wrapping an EndPointResponse.
 */
package com.dormemex.app.data.repository.chat

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.chat_model.ChannelRes
import com.dormemex.app.data.model.chat_model.Channels
import com.dormemex.app.data.model.chat_model.ChatRes
import com.dormemex.app.data.model.chat_model.ChatType

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

interface ChatRepository {
    fun getMsgs(channelId: String): Flow<Response<EndPointResponse<ChatRes>>>
    /**
     * Only channelId and type are required; message, file, location, address and files default to
     * null.
     */
    fun sendMsg(
        channelId: String,
        type: String,
        message: String? = null,
        file: String?=null,
        lat: Double?=null,
        lng:Double?=null,
        address: String?=null,
        files:ArrayList<String>?=null
    ): Flow<Response<EndPointResponse<Any>>>
    fun channels(page:Int): Flow<Response<EndPointResponse<Channels>>>
    /**
     * Called with no arguments, this requests a ChatType.CONVERSATION chat with otherId null.
     */
    fun createChat(
        otherId: String?=null,
        chatType: String = ChatType.CONVERSATION
    ): Flow<Response<EndPointResponse<ChannelRes>>>
}
