/*
 * Publishes a successful code result, passing only the model's userModel into the code flow.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun emitCodeSuccess(viewModel: ForgetViewModel, it: RegisterModel) {
    viewModel._codeFlow.emit(NetWorkState.Success( it.userModel))
}
