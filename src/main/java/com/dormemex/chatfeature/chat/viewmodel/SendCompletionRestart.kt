/*
 * Emits the same StopLoading-then-Idle pair as finishSend, for a repeated send.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState

internal suspend fun ChatViewModel.finishSendAgain() {
    _sendFlow.emit(NetWorkState.StopLoading)
    _sendFlow.emit(NetWorkState.Idle)
}
