/*
 * Emits NetWorkState.Error carrying the given throwable on the view model's _resetFlow; the
 * collector-and-throwable parameters match what a Flow.catch handler receives.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class ResetCodeErrorEmitter(private val viewModel: ForgetViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RegisterModel>, e: Throwable) {
        viewModel._resetFlow.emit(NetWorkState.Error(e))
    }
}
