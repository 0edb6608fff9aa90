/*
 * Wraps the given string in a Success state and emits it on the view model's _userFlow.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.remote.NetWorkState

class PhoneOrEmailSuccess(private val model: ForgetViewModel) {

    suspend operator fun invoke(data:String){
        model._userFlow.emit(NetWorkState.Success(data))
    }
}
