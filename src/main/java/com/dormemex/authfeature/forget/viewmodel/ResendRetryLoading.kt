/*
 * Puts _resendFlow into Loading for a retry; collectors cannot tell this apart from what
 * ResendCodeLoading emits.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class ResendRetryLoading(private val model: ForgetViewModel) {

    suspend operator fun invoke(flowCollector: FlowCollector<String>){
        model._resendFlow.emit(NetWorkState.Loading)
    }
}
