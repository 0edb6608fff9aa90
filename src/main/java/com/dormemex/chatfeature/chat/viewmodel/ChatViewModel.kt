/*
 * Holds the chat screen's state as one flow per operation, each reporting NetWorkState values.
 * Room history, uploads and sending run as flow pipelines handed to executeSharedApi, which push
 * Loading, StopLoading and then Success or Error into their own flow. Socket-style callbacks from
 * chatUseCase (incoming messages, connect) push Success straight into their flows. Each
 * MutableStateFlow is exposed read-only through asSharedFlow, so a new collector first gets the
 * current value, starting with Idle.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.chat_model.MessageType
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.chat.ChatUseCase
import com.dormemex.app.usecase.handleException
import com.dormemex.app.usecase.menu.MenuUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import okhttp3.MultipartBody

@HiltViewModel
class ChatViewModel @Inject constructor(internal val chatUseCase: ChatUseCase, private val menuUseCase: MenuUseCase) :
    BaseViewModel() {

    internal val _msgsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val msgsFlow: SharedFlow<NetWorkState> = _msgsFlow.asSharedFlow()

    private val _msgFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val msgFlow: SharedFlow<NetWorkState> = _msgFlow.asSharedFlow()

    private val _onConnectFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val onConnectFlow: SharedFlow<NetWorkState> = _onConnectFlow.asSharedFlow()

    internal val _adminFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val adminFlow: SharedFlow<NetWorkState> = _adminFlow.asSharedFlow()

    internal val _uploadFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val uploadFlow: SharedFlow<NetWorkState> = _uploadFlow.asSharedFlow()

    internal val _uploadAudiFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val uploadAudiFlow: SharedFlow<NetWorkState> = _uploadAudiFlow.asSharedFlow()

    internal val _orderBarFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val orderBarFlow: SharedFlow<NetWorkState> = _orderBarFlow.asSharedFlow()

    internal val _sendFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val sendFlow: SharedFlow<NetWorkState> = _sendFlow.asSharedFlow()

    private val _closeFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val closeFlow: SharedFlow<NetWorkState> = _closeFlow.asSharedFlow()

    var channelId: String? = null
    var fromMap = false

    fun getRoomDetails(room: Int) {
        // onCompletion sits before catch, so it also runs when the request fails. A failure
        // therefore yields Loading, StopLoading, Error in that order, and a success yields
        // Loading, result, StopLoading. Each result is passed to handleRoomDetails rather than
        // emitted here.
        executeSharedApi(_msgsFlow, callApi = {
            chatUseCase.getMessages(room)
                .onStart { _msgsFlow.emit(NetWorkState.Loading) }
                .onCompletion { _msgsFlow.emit(NetWorkState.StopLoading) }
                .catch { e -> _msgsFlow.emit(NetWorkState.Error(handleException(e))) }
                .collectLatest { handleRoomDetails(it!!) }
        })
    }

    fun setMessageListener() {
        // Each message from the listener is wrapped in Success. tryEmit on a MutableStateFlow sets
        // the value at once, so it works from this non-suspending callback. A StateFlow keeps only
        // the latest value, so a slow collector may miss messages that arrive in quick succession.
        chatUseCase.getMessageListener {
            _msgFlow.tryEmit(NetWorkState.Success(it))
        }
    }

    fun onConnect() {
        // Reports a connect event as Success(true) on its own flow, apart from message traffic.
        chatUseCase.onConnect() {
            _onConnectFlow.tryEmit(NetWorkState.Success(true))
        }
    }

    fun uploadFile(files: List<MultipartBody.Part>) {
       // Only the uploads list from the response is emitted, not the whole response.
       executeSharedApi(_uploadFlow, callApi = {
            menuUseCase.uploads(files)
                .onStart { _uploadFlow.emit(NetWorkState.Loading) }
                .onCompletion { _uploadFlow.emit(NetWorkState.StopLoading) }
                .catch { e -> _uploadFlow.emit(NetWorkState.Error(handleException(e))) }
                .collectLatest { _uploadFlow.emit(NetWorkState.Success(it.uploads)) }
        })
    }

    fun uploadFileAudio(files: List<MultipartBody.Part>) {
        // Makes the same upload call as uploadFile but reports to a separate flow. This lets an
        // audio upload and another upload be observed apart.
        executeSharedApi(_uploadAudiFlow, callApi = {
            menuUseCase.uploads(files)
                .onStart { _uploadAudiFlow.emit(NetWorkState.Loading) }
                .onCompletion { _uploadAudiFlow.emit(NetWorkState.StopLoading) }
                .catch { e -> _uploadAudiFlow.emit(NetWorkState.Error(handleException(e))) }
                .collectLatest { _uploadAudiFlow.emit(NetWorkState.Success(it.uploads)) }
        })
    }

    fun joinChat(channelId: String) {
        // Uses the argument, which shadows the channelId property. The property is not changed
        // here.
        chatUseCase.join(channelId)
    }

    fun closeChat(channelGroup: String) {
        chatUseCase.leave(channelGroup)
    }

    fun sendMessage(
        channelId: Int,
        msg: String? = null,
        type: String = MessageType.TXT,
        hash: String? = null,
        lat: Double? = null,
        lng: Double? = null,
        location: String? = null,
        files: ArrayList<String>? = null
    ) {
        // The use case takes type before msg, so the argument order differs from this method's
        // signature. A call with only channelId and msg sends a TXT message. The location and file
        // fields stay null.
        executeSharedApi(_sendFlow, callApi = {
            chatUseCase.sendMessage(channelId, type, msg, hash, lat, lng, location, files)
                .onStart { _sendFlow.emit(NetWorkState.Loading) }
                .onCompletion { _sendFlow.emit(NetWorkState.StopLoading) }
                .catch { e -> _sendFlow.emit(NetWorkState.Error(handleException(e))) }
                .collectLatest { _sendFlow.emit(NetWorkState.Success(it)) }
        })
    }

    fun getUser(): UserModel = chatUseCase.getUser()

    fun isValidMessageFlow(msg: String): Boolean {
        // Delegates the check to chatUseCase. This ViewModel applies no rule of its own.
        return chatUseCase.isValidMessage(msg)
    }
}
