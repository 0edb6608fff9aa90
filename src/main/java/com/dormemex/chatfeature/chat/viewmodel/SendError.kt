/*
 * Emits the send failure as an Error from handleException, then Idle to reset the flow.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.handleException

internal suspend fun ChatViewModel.failSend(e: Throwable) {
    _sendFlow.emit(NetWorkState.Error(e.handleException()))
    _sendFlow.emit(NetWorkState.Idle)
}
