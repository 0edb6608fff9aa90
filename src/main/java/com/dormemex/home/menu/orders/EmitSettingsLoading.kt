/*
 * Signals that settings are being fetched by emitting NetWorkState.Loading on the view model's
 * settings stream.
 */
package com.dormemex.home.menu.orders

import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun OrdersViewModel.emitSettingsLoading(onStart: FlowCollector<SettingsModel>) {
    _settingsFlow.emit(NetWorkState.Loading)

}
