/*
 * Ends the profile loading state by emitting StopLoading on that flow.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

suspend fun MenuViewModel.emitMyProfileStopLoading() {
    _myProfileFlow.emit(NetWorkState.StopLoading)
}
