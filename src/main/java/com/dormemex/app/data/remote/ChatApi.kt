/*
 * Declares the Retrofit endpoints for chat: paging the chat list, opening a conversation with
 * another user, reading a chat's messages and sending one. Every call suspends and returns the raw
 * Response, and Retrofit leaves any null query argument out of the URL.
 */
package com.dormemex.app.data.remote

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.chat_model.ChannelRes
import com.dormemex.app.data.model.chat_model.Channels
import com.dormemex.app.data.model.chat_model.ChatRes
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    @GET("chats")
    suspend fun chats(
        @Query("page") page: Int? = null,
    ): Response<EndPointResponse<Channels>>

    /**
     * Only the other user's id is required; chatType and userType default to "conversation" and
     * "instructor".
     */
    @POST("chats")
    suspend fun createChat(
        @Query("user") otherId: String,
        @Query("chatType") chatType: String = "conversation",
        @Query("userType") userType: String = "instructor",
    ): Response<EndPointResponse<ChannelRes>>

    /**
     * paginate defaults to false and orderMessage to "asc"; page is sent only when not null.
     */
    @GET("chats/{chatId}/messages")
    suspend fun getMessages(
        @Path("chatId") channelId: String,
        @Query("paginate") paginate: Boolean? = false,
        @Query("page") page: Int? = null,
        @Query("orderMessage") orderMessage: String = "asc",
    ): Response<EndPointResponse<ChatRes>>

    /**
     * Every field is a query parameter rather than a body. Retrofit repeats attachments[] once per
     * list element, and it drops the text, location and attachment values when they are null.
     */
    @POST("chats/{chatId}/messages")
    suspend fun sendMessage(
        @Path("chatId") chatId: String,
        @Query("type") type: String,
        @Query("message") text: String? = null,
        @Query("location[lat]") lat: Double? = null,
        @Query("location[lng]") lng: Double? = null,
        @Query("location[address]") address: String? = null,
        @Query("attachment") attachment: String? = null,
        @Query("attachments[]") attachments: ArrayList<String>? = null,
    ): Response<EndPointResponse<Any>>


}
