/*
 * The text send's collect step: each emitted value becomes one Success state on the view model's
 * send flow.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState

// Publishes the send result.
internal class SendMessageTextSuccessCollector(private val viewModel: ChatViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // The value goes out as-is; the map flag is left untouched here.
        viewModel._sendFlow.emit(NetWorkState.Success(value))
    }
}
