/*
 * Reports a failed join-instructor request by emitting the error first, then Idle, so the flow
 * returns to its resting state afterwards.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class JoinInstructorErrorHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        viewModel._joinInstructorFlow.emit(NetWorkState.Error(e))
        viewModel._joinInstructorFlow.emit(NetWorkState.Idle)
    }
}
