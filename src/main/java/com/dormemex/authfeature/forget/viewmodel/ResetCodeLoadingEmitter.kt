/*
 * Emits NetWorkState.Loading on the view model's _resetFlow; the FlowCollector<RegisterModel>
 * parameter matches the receiver of a Flow.onStart handler.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class ResetCodeLoadingEmitter(private val viewModel: ForgetViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RegisterModel>) {
        viewModel._resetFlow.emit(NetWorkState.Loading)
    }
}
