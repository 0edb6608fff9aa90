/*
 * Splits one chat-room response across three flows: messages, the other participant and the order
 * bar, each emitting Empty when its part is missing.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.model.chat_model.ChatRes
import com.dormemex.app.data.remote.NetWorkState

internal suspend fun ChatViewModel.handleRoomDetails(res: ChatRes) {
    if (res.records.isNullOrEmpty()) _msgsFlow.emit(NetWorkState.Empty)
    else    _msgsFlow.emit(NetWorkState.Success(res.records))

     if (res.otherParticipant.isNullOrEmpty())    _adminFlow.emit(NetWorkState.Empty)
     else   _adminFlow.emit(NetWorkState.Success(res.otherParticipant?.find{
         // Takes the first participant who is either not the current user or an instructor; if
         // none matches, Success(null) is emitted.
         it.currentUser == false ||it.type=="instructor"
     }))

    res.channel?.order?.let {
        _orderBarFlow.emit(NetWorkState.Success(it))
    } ?: _orderBarFlow.emit(NetWorkState.Empty)
}
