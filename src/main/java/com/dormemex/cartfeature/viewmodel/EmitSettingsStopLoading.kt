/*
 * Tells the settings flow that its loading state has ended.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitSettingsStopLoading() {
    _settingsFlow.emit(NetWorkState.StopLoading)

}
