/*
 * Emits the Throwable as it is, without handleException, as an Error state on the view model's
 * _resendFlow.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class ResendCodeError(private val model: ForgetViewModel){

     suspend operator fun invoke(flowCollector: FlowCollector<String>,it:Throwable){
         model._resendFlow.emit(NetWorkState.Error(it))
     }
}
