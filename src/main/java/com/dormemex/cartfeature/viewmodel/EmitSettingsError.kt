/*
 * Wraps a failed settings request's throwable in an error state.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitSettingsError(e: Throwable) {
    _settingsFlow.emit(NetWorkState.Error(e))
}
