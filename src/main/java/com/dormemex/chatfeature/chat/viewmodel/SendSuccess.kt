/*
 * Emits the send result as Success, then sets fromMap back to false.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState

internal suspend fun ChatViewModel.succeedSend(value: Any?) {
    _sendFlow.emit(NetWorkState.Success(value))
    fromMap = false
}
