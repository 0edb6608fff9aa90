/*
 * Wraps the resend result string in NetWorkState.Success and emits it on the view model's
 * _resendFlow.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.remote.NetWorkState

class ResendCodeSuccessEmitter(private val viewModel: ForgetViewModel) {
    suspend operator fun invoke(result: String) {
        viewModel._resendFlow.emit(NetWorkState.Success(result))
    }
}
