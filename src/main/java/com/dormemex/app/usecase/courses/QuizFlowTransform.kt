/*
 * Collects an untyped response flow through a QuizResponseCollector and suspends until it
 * completes; each unwrapped QuizModel goes to the caller's collector, and any thrown error key
 * ends collection.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.quiz.QuizModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the response flow through [QuizResponseCollector].
 *
 */
class QuizFlowTransform(private val flow: Flow<*>) {
    suspend operator fun invoke(collector: FlowCollector<QuizModel>) {
        flow.collect(QuizResponseCollector(collector))
    }
}
