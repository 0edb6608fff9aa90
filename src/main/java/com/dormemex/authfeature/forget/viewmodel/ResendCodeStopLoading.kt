/*
 * Emits StopLoading on _resendFlow, the same flow the ResendRetry classes write to, ending the
 * resend loading state.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class ResendCodeStopLoading(private val model: ForgetViewModel) {

    suspend operator fun invoke(flowCollector: FlowCollector<String>,it:Throwable){
        model._resendFlow.emit(NetWorkState.StopLoading)
    }
}
