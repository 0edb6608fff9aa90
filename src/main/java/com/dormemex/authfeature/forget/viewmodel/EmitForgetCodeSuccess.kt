/*
 * Publishes a successful forget-code result into the code flow, wrapping the entire RegisterModel
 * rather than its userModel.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun emitForgetCodeSuccess(viewModel: ForgetViewModel, it: RegisterModel) {
    viewModel._codeFlow.emit(NetWorkState.Success( it))
}
