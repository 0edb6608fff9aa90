/*
 * Mirrors Answer's fields; CustomerAnswers keeps a list of these beside its CorrectAnswer list.
 */
package com.dormemex.app.data.model.quiz

data class CustomerAnswer(
    val id: Int,
    val isCorrect: Boolean?,
    val title: String?
)
