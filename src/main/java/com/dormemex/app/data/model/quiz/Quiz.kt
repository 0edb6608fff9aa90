/*
 * Holds a quiz's title and question-type string, both of which may be null.
 */
package com.dormemex.app.data.model.quiz

data class Quiz(
    val title: String?,
    val questionsType: String?
)
