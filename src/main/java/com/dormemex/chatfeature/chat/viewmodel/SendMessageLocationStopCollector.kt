/*
 * The location send's completion step, an onCompletion callback that closes loading on the view
 * model's send flow.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

// Ends the loading state once the send completes, then resets it.
internal class SendMessageLocationStopCollector(private val viewModel: ChatViewModel) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    /**
     * The throwable is never read; reporting a failure is left to the catch step.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable?) {
        // Called with or without a throwable, so loading always ends; the trailing Idle resets the
        // state for the next send.
        viewModel._sendFlow.emit(NetWorkState.StopLoading)
        viewModel._sendFlow.emit(NetWorkState.Idle)
    }
}
