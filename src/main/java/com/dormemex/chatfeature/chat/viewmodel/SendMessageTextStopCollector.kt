/*
 * The text send's onCompletion step, run once per collection after either outcome.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

// Ends the loading state once the send completes, then resets it.
internal class SendMessageTextStopCollector(private val viewModel: ChatViewModel) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    /**
     * The collector argument is never written to; both states land on the view model's flow.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable?) {
        // This runs with a null or non-null throwable, so StopLoading is sent on success and on
        // failure. Idle follows to reset.
        viewModel._sendFlow.emit(NetWorkState.StopLoading)
        viewModel._sendFlow.emit(NetWorkState.Idle)
    }
}
