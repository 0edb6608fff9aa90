/*
 * Logs the whole received settings model, then publishes only its general section as Success on
 * the settings stream.
 */
package com.dormemex.home.menu.orders

import android.util.Log

import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitSettingsSuccess(settings: SettingsModel) {
    Log.e("TAG", "getCurrentVersion: $settings")
    // If settings.settings is null, the safe call makes this Success(null).
    _settingsFlow.emit(NetWorkState.Success(settings.settings?.general))
}
