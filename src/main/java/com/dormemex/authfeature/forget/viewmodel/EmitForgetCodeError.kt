/*
 * Reports a failed forget-code request into the code flow, wrapping the throwable directly without
 * handleException and leaving the user flow untouched.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RegisterModel>.emitForgetCodeError(viewModel: ForgetViewModel,e:Throwable) {
    viewModel._codeFlow.emit(NetWorkState.Error(e))
}
