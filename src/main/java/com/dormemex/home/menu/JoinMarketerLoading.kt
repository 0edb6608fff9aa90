/*
 * Reports that a join-marketer request has started by emitting Loading.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

suspend fun MenuViewModel.emitJoinMarketerLoading() {
    _joinMarketerFlow.emit(NetWorkState.Loading)
}
