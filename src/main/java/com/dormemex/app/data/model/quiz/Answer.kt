/*
 * Holds one answer option: an id, a nullable correctness flag and a nullable title.
 */
package com.dormemex.app.data.model.quiz

data class Answer(
    val id: Int,
    val isCorrect: Boolean?,
    val title: String?
)
