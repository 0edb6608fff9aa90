/*
 * Clears preferences first, so Success(Unit) is emitted only after that call returns.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

suspend fun MenuViewModel.emitLogoutSuccess() {
    menuUseCase.clearPrefs()
    _userFlow.emit(NetWorkState.Success(Unit))
}
