/*
 * Wraps the updated UserModel in NetWorkState.Success and emits it on the view model's
 * _updateFlow.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.remote.NetWorkState

class UpdateSuccessEmitter(private val viewModel: ForgetViewModel) {
    suspend operator fun invoke(result: UserModel) {
        viewModel._updateFlow.emit(NetWorkState.Success(result))
    }
}
