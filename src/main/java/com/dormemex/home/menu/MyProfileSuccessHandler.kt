/*
 * Wraps a UserModel in NetWorkState.Success and emits it on the view model's my-profile flow,
 * returning what emit returns.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.remote.NetWorkState

class MyProfileSuccessHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(model: UserModel): Unit? {
        return viewModel._myProfileFlow
            .emit(NetWorkState.Success(model))
    }
}
