/*
 * Wraps the given string in a Success state and emits it on the view model's _resendFlow.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.remote.NetWorkState

class ResendCodeSuccess(private val model: ForgetViewModel) {

    suspend operator fun invoke(data:String){
        model._resendFlow.emit(NetWorkState.Success(data))
    }
}
