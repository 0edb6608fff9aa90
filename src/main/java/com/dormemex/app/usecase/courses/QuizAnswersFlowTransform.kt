/*
 * Pipes an untyped response flow into a QuizAnswersResponseCollector, so each quiz answer reaches
 * the caller's collector as a QuizModel.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.quiz.QuizModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the response flow through [QuizAnswersResponseCollector].
 *
 */
class QuizAnswersFlowTransform(private val flow: Flow<*>) {
    suspend operator fun invoke(collector: FlowCollector<QuizModel>) {
        // This suspends until the flow completes, and an error key thrown for any element ends
        // collection.
        flow.collect(QuizAnswersResponseCollector(collector))
    }
}
