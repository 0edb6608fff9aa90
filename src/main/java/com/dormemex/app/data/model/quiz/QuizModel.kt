/*
 * Wraps a single quiz in a nullable record property.
 */
package com.dormemex.app.data.model.quiz

data class QuizModel(
    val record: QuizItem?
)
