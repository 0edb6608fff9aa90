/*
 * Wraps the chat REST calls and socket events used by the chat screens. The four REST methods
 * (channels, createChannel, getMessages, sendMessage) each take a flow of Retrofit responses from
 * ChatRepository and transform it. A successful response with a body emits its unwrapped data. Any
 * other response throws a Throwable whose message is a short key chosen from the status code. The
 * socket methods either register listeners or emit join and leave events, and login state is read
 * once when the use case is built.
 */
package com.dormemex.app.usecase.chat

import android.util.Log
import com.google.gson.Gson
import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.address_model.PaginationInfo
import com.dormemex.app.data.model.chat_model.ChannelModel
import com.dormemex.app.data.model.chat_model.ChannelRes
import com.dormemex.app.data.model.chat_model.Channels
import com.dormemex.app.data.model.chat_model.ChatRes
import com.dormemex.app.data.model.chat_model.ChatType
import com.dormemex.app.data.model.chat_model.Emmitters
import com.dormemex.app.data.model.chat_model.Messages
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.chat.ChatRepository
import com.dormemex.app.data.repository.chat.SocketConnection
import com.dormemex.app.data.repository.chat.SocketRepository
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import retrofit2.Response

class ChatUseCase @Inject constructor(
    private val baseRepository: BaseRepository,
    private val chatRepository: ChatRepository,
    private val socketRepository: SocketRepository
) {
    /**
     * Read once at construction, so a later login or logout is not reflected while this instance
     * lives.
     */
    val isLogin: Boolean = baseRepository.isLogin()

    fun getUser(): UserModel {
        return baseRepository.loadUser()
    }

    fun isValidMessage(message: String): Boolean { // for validating the message
        // Splits on single spaces and rejects 50 or more pieces. For example, "a b" gives 2 pieces
        // and passes, while "a  b" gives 3 because the double space adds an empty piece.
        return if (message.isBlank() || message.split(" ").size >= 50) {
            false
        } else true
    }

    suspend fun channels(
        page: Int,
    ): Flow<Pair<List<ChannelModel>, PaginationInfo>> { // making a call to get the channels based on the page param provided
        // The transform emits at most one value per response, and a throw inside it ends the flow
        // with that error for the collector.
        return chatRepository.channels(page).transform { response: Response<EndPointResponse<Channels>> ->
            if (response.isSuccessful && response.body() != null) {
                // The !! on data throws a NullPointerException when a successful body carries no
                // data, which also reaches the collector as a flow error.
                response.body()?.data!!.let {
                    val data = it.records
                    val pagination = it.paginationInfo
                    // A null or empty records list emits nothing, so a page past the last one just
                    // completes the flow with no value.
                    if (data != null && data.isNotEmpty()) {
                        emit(Pair(data, pagination) as Pair<List<ChannelModel>, PaginationInfo>)//type cast
                    }
                }
            } else {
                when {
                    // The case covers a 400 response with an error body whose length is not zero.
                    // OkHttp reports -1 for an unknown length, so such bodies also land here and
                    // their message comes from handleError.
                    response.code() == 400 && response.errorBody() != null && response.errorBody()!!.contentLength() != 0L -> {
                        throw Throwable(handleError(response.errorBody()!!))
                    }
                    // A 400 response with no error body, or an empty one, gets the fixed key
                    // instead of a parsed message.
                    response.code() == 400 && (response.errorBody() == null || response.errorBody()!!
                        .contentLength() == 0L) -> {
                        throw Throwable("bad_request")
                    }
                    // Codes 401, 404, 500 and 503 map to fixed keys. Any other failing code, such
                    // as 403, falls to handleException on a bare Throwable.
                    response.code() == 401 -> throw Throwable("unAuthroized")
                    response.code() == 404 -> throw Throwable("not_found")
                    response.code() == 500 -> throw Throwable("serverError")
                    response.code() == 503 -> throw Throwable("maintenanceMode")
                    else -> throw Throwable().handleException()
                }
            }
        }
    }

    suspend fun createChannel( //creating a new channel
        otherId: Int? = null,
        msgType: String = ChatType.CONVERSATION
    ): Flow<Int?> {
        // A null otherId is sent as the text "null", since toString on a nullable Int returns
        // that.
        return chatRepository.createChat(otherId.toString(), msgType)
            .transform { response: Response<EndPointResponse<ChannelRes>> ->
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.data!!.let {
                        // Unlike channels, this emits null when the record or its channelId is
                        // missing, so collectors must handle a null id.
                        emit(it.record?.channelId)
                    }
                } else {
                    when {
                        response.code() == 400 && response.errorBody() != null && response.errorBody()!!.contentLength() != 0L -> {
                            throw Throwable(handleError(response.errorBody()!!))
                        }
                        response.code() == 400 && (response.errorBody() == null || response.errorBody()!!
                            .contentLength() == 0L) -> {
                            throw Throwable("bad_request")
                        }
                        response.code() == 401 -> throw Throwable("unAuthroized")
                        response.code() == 404 -> throw Throwable("not_found")
                        response.code() == 500 -> throw Throwable("serverError")
                        response.code() == 503 -> throw Throwable("maintenanceMode")
                        else -> throw Throwable().handleException()
                    }
                }
            }
    }

    suspend fun getMessages(
        channelId: Int,
    ): Flow<ChatRes?> { //returning the whole model with the fetched messages
        return chatRepository.getMsgs(channelId.toString())
            .transform { response: Response<EndPointResponse<ChatRes>> ->
                if (response.isSuccessful && response.body() != null) {
                    // Emits the whole ChatRes even when it holds no messages, leaving emptiness
                    // checks to the caller.
                    response.body()?.data!!.let {
                            emit(it)

                    }
                } else {
                    when {
                        response.code() == 400 && response.errorBody() != null && response.errorBody()!!.contentLength() != 0L -> {
                            throw Throwable(handleError(response.errorBody()!!))
                        }
                        response.code() == 400 && (response.errorBody() == null || response.errorBody()!!
                            .contentLength() == 0L) -> {
                            throw Throwable("bad_request")
                        }
                        response.code() == 401 -> throw Throwable("unAuthroized")
                        response.code() == 404 -> throw Throwable("not_found")
                        response.code() == 500 -> throw Throwable("serverError")
                        response.code() == 503 -> throw Throwable("maintenanceMode")
                        else -> throw Throwable().handleException()
                    }
                }
            }
    }

    //---------------------socket events here onwards--------------------
    fun onConnect(onConnectListener: () -> Unit) {                               //on connected here.
        // Registers on the SocketConnection object directly rather than through socketRepository.
        // Both callback arguments are ignored.
        SocketConnection.onListen(Emmitters.CONNECT) { _, _ ->
            onConnectListener()
        }
    }

    fun getMessageListener(onMessageListener: (Messages) -> Unit) {      //getting the msgs here.
        socketRepository.onNewMessageReceived(Emmitters.MSG) { status, args ->
            Log.e("isConnected", "$status,$args")
            // Only a status of exactly true is parsed, so false or null callbacks are dropped
            // silently.
            if (status == true) {
                val gson = Gson()
                // Only the first argument is read, turned into a string and parsed by Gson into
                // Messages. An empty args list would throw here inside the socket callback.
                val msg: Messages = gson.fromJson(args[0].toString(), Messages::class.java)
                onMessageListener(msg)
            }
        }
    }

    fun join(channelId: String? = null) {            //JOINING THE CHANNEL HERE.
        // A null channelId is forwarded unchanged to emitEvent.
        socketRepository.emitEvent(Emmitters.JOIN, channelId)
    }

    fun leave(channelId: String? = null) {          //LEAVE THE CHANNEL HERE.
        socketRepository.emitEvent(Emmitters.LEAVE, channelId)
    }

    suspend fun sendMessage(            //SENDING A MESSAGE NOT USING SOCKET -- JUST CALLING REST API here.
        channelId: Int,
        type: String,
         message: String? = null,
         file: String? = null,
         lat:Double?=null,
         lng:Double?=null,
         address:String?=null,
        files: ArrayList<String>? = null
        ): Flow<Any?> {
        // Logs the type and attachment count, printing null when files is null.
        Log.e("send_type_useCase","$type,${files?.size}")
        // Arguments are passed by position, so their order must match the parameter list of
        // sendMsg.
        return (chatRepository.sendMsg(channelId.toString(), type, message, file, lat, lng,address,files))
            .transform { response: Response<EndPointResponse<Any>> ->
                if (response.isSuccessful && response.body() != null) {
                    // Emits whatever data the server returns, typed only as Any, so callers must
                    // cast or ignore it.
                    response.body()?.data!!.let {
                        emit(it)
                    }
                } else {
                    when {
                        response.code() == 400 && response.errorBody() != null && response.errorBody()!!
                            .contentLength() != 0L -> {
                            throw Throwable(handleError(response.errorBody()!!))
                        }
                        response.code() == 400 && (response.errorBody() == null || response.errorBody()!!
                            .contentLength() == 0L) -> {
                            throw Throwable("bad_request")
                        }
                        response.code() == 401 -> throw Throwable("unAuthroized")
                        response.code() == 404 -> throw Throwable("not_found")
                        response.code() == 500 -> throw Throwable("serverError")
                        response.code() == 503 -> throw Throwable("maintenanceMode")
                        else -> throw Throwable().handleException()
                    }
                }
            }
    }
    private  fun getCurrentTimeStringFormat(): String{              //Getting current time - not using here.
        val currentTime = System.currentTimeMillis()
        // The pattern carries no zone, so the text shows the device's default time zone. A new
        // formatter is built on each call.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        return df.format(Date(currentTime))
    }

}
