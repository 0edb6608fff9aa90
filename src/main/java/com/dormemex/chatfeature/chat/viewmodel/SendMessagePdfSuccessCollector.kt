/*
 * The PDF send's collect step, called with each value the flow yields.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState

// Publishes the send result and clears the map flag.
internal class SendMessagePdfSuccessCollector(private val viewModel: ChatViewModel) : suspend (Any?) -> Unit {
    /**
     * A null value is wrapped like any other.
     */
    override suspend fun invoke(value: Any?) {
        // The result is published before the map flag is cleared.
        viewModel._sendFlow.emit(NetWorkState.Success(value))
        // Only the success path clears the flag.
        viewModel.fromMap = false
    }
}
