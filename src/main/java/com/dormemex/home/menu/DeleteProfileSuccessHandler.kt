/*
 * After a profile deletion completes, clears stored preferences first, then emits Success(Unit) on
 * the view model's user flow.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

class DeleteProfileSuccessHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(v: Any) {
        viewModel.menuUseCase.clearPrefs()
        viewModel._userFlow.emit(NetWorkState.Success(Unit))
    }
}
