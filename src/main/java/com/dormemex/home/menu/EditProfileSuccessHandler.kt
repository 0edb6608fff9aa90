/*
 * Wraps a loaded UserModel in NetWorkState.Success and emits it on the view model's edit-profile
 * flow.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.remote.NetWorkState

class EditProfileSuccessHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(model: UserModel):Unit?{
        return   viewModel._editProfileFlow
            .emit(NetWorkState.Success(model))
    }
}
