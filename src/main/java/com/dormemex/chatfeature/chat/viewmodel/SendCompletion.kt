/*
 * Ends a send by emitting StopLoading, then Idle to reset the send flow.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState

internal suspend fun ChatViewModel.finishSend() {
    _sendFlow.emit(NetWorkState.StopLoading)
    _sendFlow.emit(NetWorkState.Idle)
}
