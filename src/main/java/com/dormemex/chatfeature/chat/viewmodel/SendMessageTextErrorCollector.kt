/*
 * The text send's catch step, called by catch with the failure that ended the upstream flow.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed send, then resets the send state.
internal class SendMessageTextErrorCollector(private val viewModel: ChatViewModel) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * Both states go to _sendFlow on the view model; the collector argument is never written to,
     * so the failure does not continue downstream.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // The throwable passes through handleException before being wrapped, and Idle is emitted
        // after Error so the state returns to rest.
        viewModel._sendFlow.emit(NetWorkState.Error(handleException(e)))
        viewModel._sendFlow.emit(NetWorkState.Idle)
    }
}
