/*
 * Wraps a thrown error in NetWorkState.Error, emits it on the view model's edit-profile flow, and
 * then returns Unit.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class EditProfileErrorHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(clc: FlowCollector<UserModel>, it: Throwable): Unit? {
        viewModel._editProfileFlow.emit(NetWorkState.Error(it))
        return Unit
    }
}
