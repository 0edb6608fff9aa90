/*
 * Signals the end of loading on the view model's _userFlow by emitting the StopLoading state to
 * its collectors.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class PhoneOrEmailStopLoading(private val model: ForgetViewModel)  {

    suspend operator fun invoke(flowCollector: FlowCollector<String>, it: Throwable){
        model._userFlow.emit(NetWorkState.StopLoading)
    }
}
