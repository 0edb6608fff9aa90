/*
 * Passes each response from the flow to JoinAsMarketerResponseCollector, which emits into this
 * collector.
 */
package com.dormemex.app.usecase.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Any>.collectJoinAsMarketer(flow: Flow<Any?>) {
    flow.collect(JoinAsMarketerResponseCollector(this))
}
