/*
 * Emits NetWorkState.StopLoading on the view model's _updateFlow; like UpdateErrorEmitter, it
 * takes the collector and throwable that a Flow.catch handler receives.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class UpdateStopLoadingEmitter(private val viewModel: ForgetViewModel) {
    suspend operator fun invoke(collector: FlowCollector<UserModel>, e: Throwable) {
        viewModel._updateFlow.emit(NetWorkState.StopLoading)
    }
}
