/*
 * Marks a send as started by emitting Loading; no Idle follows here.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState

internal suspend fun ChatViewModel.startSendLoading() {
    _sendFlow.emit(NetWorkState.Loading)
}
