/*
 * Routes the flow through SubmitAnswersResponseCollector, so the caller's collector receives
 * unwrapped data and failed responses throw instead.
 */
package com.dormemex.app.usecase.courses

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform for answer submissions.
 */
internal suspend fun <T : kotlin.Any?> transformSubmitAnswers(
    collector: FlowCollector<T?>,
    flow: Flow<Any?>
) {
    flow.collect(
        SubmitAnswersResponseCollector(
            collector
        )
    )
}
