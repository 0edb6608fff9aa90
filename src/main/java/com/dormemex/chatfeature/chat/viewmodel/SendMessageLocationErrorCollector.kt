/*
 * The location send's catch step, written as a class implementing the suspend function type that
 * catch expects, so an instance passes where a lambda would.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed send, then resets the send state.
internal class SendMessageLocationErrorCollector(private val viewModel: ChatViewModel) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * Both states go to the view model's shared flow, not to the given collector.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // Error carries the handled exception, and Idle follows so the flow does not stay in the
        // error state.
        viewModel._sendFlow.emit(NetWorkState.Error(handleException(e)))
        viewModel._sendFlow.emit(NetWorkState.Idle)
    }
}
