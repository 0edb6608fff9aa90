/*
 * Wraps a mutable list of lessons that starts empty when omitted.
 */
package com.dormemex.app.data.model.lessons_model

data class LessonsResponse(
	val records: ArrayList<LessonModel> = ArrayList()
)
