/*
 * Ends a forget-code request's loading state by emitting StopLoading into the code flow shared
 * with emitCodeStopLoading.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RegisterModel>.emitForgetCodeStopLoading(viewModel: ForgetViewModel) {
    viewModel._codeFlow.emit(NetWorkState.StopLoading)
}
