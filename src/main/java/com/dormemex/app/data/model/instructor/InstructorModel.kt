/*
 * Wraps one Instructor in a non-null record property, unlike the nullable fields inside.
 */
package com.dormemex.app.data.model.instructor

data class InstructorModel(
    val record: Instructor
)
