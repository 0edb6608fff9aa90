/*
 * Emits Loading on the view model's user flow, the same flow that emitCodeError later resets to
 * Idle.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.emitPhoneOrEmailLoading(viewModel: ForgetViewModel) {
    viewModel._userFlow.emit(NetWorkState.Loading)
}
