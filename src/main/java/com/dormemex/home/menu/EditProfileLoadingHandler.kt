/*
 * Emits NetWorkState.Loading on the view model's edit-profile flow each time it is invoked, then
 * returns Unit to the caller.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class EditProfileLoadingHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(clc: FlowCollector<UserModel>): Unit? {
        viewModel._editProfileFlow.emit(NetWorkState.Loading)
        return Unit
    }
}
