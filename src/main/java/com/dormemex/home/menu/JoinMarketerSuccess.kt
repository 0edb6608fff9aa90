/*
 * Publishes a join-marketer result, which may be null, wrapped in Success.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

suspend fun MenuViewModel.emitJoinMarketerSuccess(data: Any?) {
    _joinMarketerFlow.emit(NetWorkState.Success(data))
}
