/*
 * Emits the general settings as a success, then resets the settings flow to idle.
 */
package com.dormemex.cartfeature.viewmodel

import android.util.Log

import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.remote.NetWorkState

suspend fun OrdersViewModel.emitSettings(model:SettingsModel){
    Log.e("TAG", "getCurrentVersion: $model")
    // Null settings give a null payload.
    val models = model.settings?.general
    _settingsFlow.emit(NetWorkState.Success(models))
    _settingsFlow.emit(NetWorkState.Idle)
}
