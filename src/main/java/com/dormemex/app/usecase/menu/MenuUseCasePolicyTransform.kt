/*
 * Collects an untyped response flow through MenuUseCasePolicyCollector, emitting each
 * SettingsModel to the given collector.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.settings.SettingsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun Flow<Any?>.transformPolicy(collector: FlowCollector<SettingsModel>) {
    this.collect(MenuUseCasePolicyCollector(collector = collector))
}
