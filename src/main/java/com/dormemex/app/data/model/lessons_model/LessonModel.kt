/*
 * Describes one lesson with its kind, order, publication state and optional course, section, quiz,
 * text and media.
 */
package com.dormemex.app.data.model.lessons_model

import com.dormemex.app.data.model.courses.Course
import com.dormemex.app.data.model.order_model.Image
import com.dormemex.app.data.model.quiz.QuizItem
import com.dormemex.app.data.model.sections.SectionModel

/**
 * Optional fields default to null and isSeen to false, so only type, id, title, sort and published
 * must be given.
 */
data class LessonModel(
	val type: String,
	val id: Int,
	val title: String,
	val course: Course? =null,
	val sort: Int,
	val content: String?=null,
	val attachments: List<Image>?=null,
	val published: Boolean,
	val video: Image?=null,
	val file: Image?=null,
	val image: Image?=null,
    val quiz: QuizItem?=null,
    val section: SectionModel?=null,
	val isSeen: Boolean = false,
)
