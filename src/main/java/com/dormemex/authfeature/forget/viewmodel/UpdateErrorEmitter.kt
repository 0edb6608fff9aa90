/*
 * Emits NetWorkState.Error holding the throwable on the view model's _updateFlow; its arguments
 * match a Flow.catch handler over UserModel.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class UpdateErrorEmitter(private val viewModel: ForgetViewModel) {
    suspend operator fun invoke(collector: FlowCollector<UserModel>, e: Throwable) {
        viewModel._updateFlow.emit(NetWorkState.Error(e))
    }
}
