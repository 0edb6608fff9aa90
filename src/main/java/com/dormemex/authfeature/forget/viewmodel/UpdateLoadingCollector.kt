/*
 * Emits NetWorkState.Loading on the view model's _updateFlow; the FlowCollector<UserModel>
 * parameter matches the receiver of a Flow.onStart handler.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class UpdateLoadingCollector(private val viewModel: ForgetViewModel) {
    suspend operator fun invoke(collector: FlowCollector<UserModel>) {
        viewModel._updateFlow.emit(NetWorkState.Loading)
    }
}
