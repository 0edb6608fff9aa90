/*
 * Groups a question's id, texts and optional Answer options; only answerId is mutable, starting as
 * null.
 */
package com.dormemex.app.data.model.quiz

data class Question(
    val answers: List<Answer>?,
    val description: String?,
    val id: Int,
    var answerId:Int?=null,
    val title: String?
)
