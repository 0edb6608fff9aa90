/*
 * Reports a logout failure as Error on the user flow, without resetting.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

suspend fun MenuViewModel.emitLogoutError(e: Throwable) {
    _userFlow.emit(NetWorkState.Error(e))
}
