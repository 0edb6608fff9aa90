/*
 * Describes one course section with its contents and its exam and quiz progress counts; every
 * field is nullable and defaults to null.
 */
package com.dormemex.app.data.model.sections

import com.dormemex.app.data.model.courses.Course

/**
 * Numeric totals and percentages sit beside separate String text fields, and nothing here keeps
 * the two in step.
 */
data class SectionModel(
    val id: Int?= null,
    val title: String?= null,
    val course: Course?= null,
    val contents: List<Content>?= null,
    val completedPercentage: Float?= null,
    val totalQuizzes: Float?= null,
    val totalExams: Int?= null,
    val totalFinishedExams: Int?= null,
    val totalExamsAndQuizzes: Int?= null,
    val totalFinishedExamsAndQuizzes: Int?= null,
    val completedSectionPercentage: Float?= null,

    val completedSectionPercentageText: String?= null,
    val totalFinishedExamsAndQuizzesText: String?= null,
    val totalFinishedExamsText: String?= null,
    val totalFinishedQuizzes: String?= null,
    val totalFinishedQuizzesText: String?= null,

    val createdAt: String?= null,
    val updatedAt: String?= null
)
