/*
 * Ends the settings stream's loading state by emitting NetWorkState.StopLoading, which carries
 * neither an error nor settings.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitSettingsStopLoading(
    it: FlowCollector<SettingsModel>,
    error: Throwable
) {
    _settingsFlow.emit(NetWorkState.StopLoading)

}
