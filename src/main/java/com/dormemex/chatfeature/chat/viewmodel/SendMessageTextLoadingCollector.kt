/*
 * The text send's onStart step, the one start step here with its own class; location and file
 * starts call view-model methods instead.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

// Signals loading when the send starts.
internal class SendMessageTextLoadingCollector(private val viewModel: ChatViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Loading is emitted when collection starts, before any result reaches the flow.
        viewModel._sendFlow.emit(NetWorkState.Loading)
    }
}
