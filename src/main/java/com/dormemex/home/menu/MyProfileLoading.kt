/*
 * Reports that a profile request has started by emitting Loading on that flow.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

suspend fun MenuViewModel.emitMyProfileLoading() {
    _myProfileFlow.emit(NetWorkState.Loading)
}
