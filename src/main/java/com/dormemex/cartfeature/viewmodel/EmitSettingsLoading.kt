/*
 * Marks the settings request as in progress on its flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitSettingsLoading() {
    _settingsFlow.emit(NetWorkState.Loading)
}
