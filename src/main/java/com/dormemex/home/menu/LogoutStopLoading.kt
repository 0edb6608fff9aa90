/*
 * Ends the logout loading state by emitting StopLoading on the user flow.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

suspend fun MenuViewModel.emitLogoutStopLoading() {
    _userFlow.emit(NetWorkState.StopLoading)
}
