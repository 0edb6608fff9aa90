/*
 * Wraps the reset-code RegisterModel result in NetWorkState.Success and emits it on the view
 * model's _resetFlow for its observers.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.NetWorkState

class ResetCodeSuccessEmitter(private val viewModel: ForgetViewModel) {
    suspend operator fun invoke(result: RegisterModel) {
        viewModel._resetFlow.emit(NetWorkState.Success(result))
    }
}
