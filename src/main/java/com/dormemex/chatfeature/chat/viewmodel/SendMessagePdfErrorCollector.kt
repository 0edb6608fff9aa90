/*
 * The PDF send's catch step; it takes the upstream failure and turns it into send states that
 * observers of the view model can see.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed send, then resets the send state.
internal class SendMessagePdfErrorCollector(private val viewModel: ChatViewModel) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * The passed collector is never written to, so nothing moves on downstream of catch.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // Error goes out before Idle, so observers see the failure first; the Idle afterwards lets
        // a later send start from a reset state.
        viewModel._sendFlow.emit(NetWorkState.Error(handleException(e)))
        viewModel._sendFlow.emit(NetWorkState.Idle)
    }
}
