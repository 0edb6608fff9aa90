/*
 * Reports a failed code request to the view model's code and user flows, passing the throwable
 * through handleException first.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.handleException

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RegisterModel>.emitCodeError(viewModel: ForgetViewModel,e:Throwable) {
    viewModel._codeFlow.emit(NetWorkState.Error(handleException(e)))
    // After the error is posted, the user flow goes back to Idle.
    viewModel._userFlow.emit(NetWorkState.Idle)
}
