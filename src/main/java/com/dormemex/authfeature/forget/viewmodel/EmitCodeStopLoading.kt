/*
 * Ends the loading state of a code request by emitting StopLoading into the view model's code
 * flow.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RegisterModel>.emitCodeStopLoading(viewModel: ForgetViewModel) {
    viewModel._codeFlow.emit(NetWorkState.StopLoading)
}
