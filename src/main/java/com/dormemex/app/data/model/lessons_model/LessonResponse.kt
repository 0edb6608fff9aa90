/*
 * Wraps exactly one lesson, which must be present, as record.
 */
package com.dormemex.app.data.model.lessons_model

data class LessonResponse(
	val record: LessonModel
)
