/*
 * Emits NetWorkState.StopLoading on the view model's _resetFlow; like ResetCodeErrorEmitter, it
 * takes the collector and throwable that a Flow.catch handler receives.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class ResetCodeStopLoadingEmitter(private val viewModel: ForgetViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RegisterModel>, e: Throwable) {
        viewModel._resetFlow.emit(NetWorkState.StopLoading)
    }
}
