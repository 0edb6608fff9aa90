/*
 * Reports a failed settings request by emitting NetWorkState.Error with the throwable on the view
 * model's settings stream.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitSettingsError(
    it: FlowCollector<SettingsModel>,
    error: Throwable
) {
    _settingsFlow.emit(NetWorkState.Error(error))

}
