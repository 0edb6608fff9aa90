/*
 * Wraps a thrown error in NetWorkState.Error and emits it on the view model's my-profile flow,
 * leaving the edit-profile flow untouched.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class MyProfileErrorHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(clc: FlowCollector<UserModel>, it: Throwable): Unit? {
        viewModel._myProfileFlow
            .emit(NetWorkState.Error(it))
        return Unit
    }
}
