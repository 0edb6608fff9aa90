/*
 * Turns a caught Throwable into an Error state through handleException and emits it on the view
 * model's _userFlow for its collectors.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector

class PhoneOrEmailError(private val model: ForgetViewModel) {

    suspend operator fun invoke(flowCollector: FlowCollector<String>,it:Throwable){
        model._userFlow.emit(NetWorkState.Error(it.handleException()))
    }
}
