/*
 * Exposes chat room creation and paged room loading to the UI as streams of NetWorkState values.
 * Each call hands a use-case flow to executeSharedApi and maps the flow's lifecycle onto Loading,
 * StopLoading, Error, Empty and Success emissions. Room loading spreads its results over three
 * streams: the room list, the pagination data, and a swipe progress stream that is used only for
 * swipe refreshes.
 */
package com.dormemex.chatfeature.rooms

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.chat_model.ChatType
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.chat.ChatUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class RoomsViewModel @Inject constructor(private val chatUseCase: ChatUseCase) :
    BaseViewModel() {

    /**
     * Each backing StateFlow starts at Idle and is exposed read-only, and as a StateFlow it drops
     * an emission equal to its current value.
     */
    private val _createRoomFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val createRoomFlow = _createRoomFlow.asSharedFlow()
    private val _roomsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val roomsFlow = _roomsFlow.asSharedFlow()
    private val _pageFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val pageFlow = _pageFlow.asSharedFlow()
    private val _swipeProgressFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val swipeProgressFlow = _swipeProgressFlow.asSharedFlow()
    var isRefreshing = true

    fun createRoom(otherId: Int? =null,type: String? =null) {
        executeSharedApi(_createRoomFlow) {
            // A null type falls back to ChatType.CONVERSATION.
            chatUseCase.createChannel(otherId, type ?: ChatType.CONVERSATION)
                .onStart { _createRoomFlow.emit(NetWorkState.Loading) }
                .onCompletion { _createRoomFlow.emit(NetWorkState.StopLoading) }
                .catch { _createRoomFlow.emit(NetWorkState.Error(it)) }
                .collectLatest { _createRoomFlow.emit(NetWorkState.Success(it)) }
        }
    }

    fun getRooms(page: Int, isSwipe: Boolean = false) {
        executeSharedApi(_roomsFlow) {
            chatUseCase.channels(page)
                .onStart {
                    // A swipe refresh sends its Loading to the swipe stream, so the room list
                    // state is not replaced by Loading.
                    if (isSwipe)
                        _swipeProgressFlow.emit(NetWorkState.Loading)
                    else
                        _roomsFlow.emit(NetWorkState.Loading)
                }
                .onEmpty { _roomsFlow.emit(NetWorkState.Empty) }
                .onCompletion {
                    // Because onCompletion sits before catch, StopLoading is emitted before Error
                    // when the flow fails.
                    if (isSwipe)
                        _swipeProgressFlow.emit(NetWorkState.StopLoading)
                    else
                        _roomsFlow.emit(NetWorkState.StopLoading)
                }
                .catch { _roomsFlow.emit(NetWorkState.Error(it)) }
                .onEmpty { _roomsFlow.emit(NetWorkState.Empty) }
                .collectLatest { (rooms, pagination) ->
                    _roomsFlow.emit(NetWorkState.Success(rooms))
                    // Null pagination is skipped, so pageFlow keeps its previous Success value.
                    pagination?.let { _pageFlow.emit(NetWorkState.Success(it)) }
                }
        }
    }
}
