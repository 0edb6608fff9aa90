/*
 * Reports that a logout has started by emitting Loading on the user flow.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

suspend fun MenuViewModel.emitLogoutLoading() {
    _userFlow.emit(NetWorkState.Loading)
}
