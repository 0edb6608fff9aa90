/*
 * Ends a join-instructor request by emitting StopLoading and then Idle, returning the flow to its
 * resting state; the throwable is not inspected.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class JoinInstructorCompletionHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        viewModel._joinInstructorFlow.emit(NetWorkState.StopLoading)
        viewModel._joinInstructorFlow.emit(NetWorkState.Idle)
    }
}
