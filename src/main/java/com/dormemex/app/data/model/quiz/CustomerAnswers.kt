/*
 * Ties a question id to the question, its flags and two answer lists; every field except
 * questionId may be null.
 */
package com.dormemex.app.data.model.quiz

data class CustomerAnswers(
    val questionId: Int,
    val isCorrect: Boolean?,
    val isAnswered: Boolean?,
    val question: Question?,
    val customerAnswer: List<CustomerAnswer>?,
    val correctAnswer: List<CorrectAnswer>?
)
