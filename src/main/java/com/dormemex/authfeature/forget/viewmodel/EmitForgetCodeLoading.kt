/*
 * Marks a forget-code request as in progress by emitting Loading into the same code flow
 * emitCodeLoading uses.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RegisterModel>.emitForgetCodeLoading(viewModel: ForgetViewModel) {
    viewModel._codeFlow.emit(NetWorkState.Loading)
}
