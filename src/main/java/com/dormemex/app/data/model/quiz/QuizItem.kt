/*
 * Holds one quiz with its questions, duration, pass percentages and the customer's answers and
 * score; every property is nullable.
 */
package com.dormemex.app.data.model.quiz

/**
 * customerAnswers may be null, and so may each entry inside it.
 */
data class QuizItem(
    val canRepeatQuestions: Boolean?,
    val contentId: Int?,
    val duration: Int?,
    val id: Int?,
    val totalQuizQuestions: Int?,
    val totalCustomerCorrectAnswers: Int?,
    val published: Boolean?,
    val isPassedQuiz: Boolean?,
    val questions: List<Question>?,
    val quiz: Quiz?,
    val customerAnswers: List<CustomerAnswers?>?,
    val questionsType: String?,
    val successPercentage: Double?,
    val customerSuccessPercentage: Double?,
    val title: String?,
    val type: String?
)
