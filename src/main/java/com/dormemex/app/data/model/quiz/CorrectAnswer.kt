/*
 * Same fields as Answer and CustomerAnswer, but a separate type that can't be swapped for them.
 */
package com.dormemex.app.data.model.quiz

data class CorrectAnswer(
    val id: Int,
    val isCorrect: Boolean?,
    val title: String?
)
