/*
 * Marks a repeated send as started by emitting Loading on the send flow.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState

internal suspend fun ChatViewModel.startSendLoadingAgain() {
    _sendFlow.emit(NetWorkState.Loading)
}
