/*
 * Emits the unconverted Throwable as an Error on _resendFlow, so collectors see it just as
 * ResendCodeError reports failures.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class ResendRetryError(private val model: ForgetViewModel) {

    suspend operator fun invoke(flowCollector: FlowCollector<String>,it:Throwable){
        model._resendFlow.emit(NetWorkState.Error(it))
    }
}
