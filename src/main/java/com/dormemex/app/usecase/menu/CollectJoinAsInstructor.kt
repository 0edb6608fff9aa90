/*
 * Passes each response from the flow to JoinAsInstructorResponseCollector, which emits into this
 * collector.
 */
package com.dormemex.app.usecase.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<String>.collectJoinAsInstructor(flow: Flow<Any?>) {
    flow.collect(JoinAsInstructorResponseCollector(this))
}
