/*
 * Emits NetWorkState.StopLoading on the view model's edit-profile flow. The throwable it receives
 * is not passed into that state.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class EditProfileStopLoadingHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(clc: FlowCollector<UserModel>, it: Throwable): Unit? {
        viewModel._editProfileFlow.emit(NetWorkState.StopLoading)
        return Unit
    }
}
