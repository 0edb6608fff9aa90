/*
 * Marks the resend-code request as started by emitting Loading on the view model's _resendFlow to
 * its collectors.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class ResendCodeLoading(private val model: ForgetViewModel) {

    suspend operator fun invoke(flowCollector: FlowCollector<String>){
        model._resendFlow.emit(NetWorkState.Loading)
    }
}
