/*
 * Emits Loading on the view model's join-instructor flow when a join-instructor request begins.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class JoinInstructorStartHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel._joinInstructorFlow.emit(NetWorkState.Loading)
    }
}
