/*
 * Exposes the lessons screen's navigation actions by delegating to the courses nav graph's global
 * actions; the course details action defaults its id to 0.
 */
package com.dormemex.coursesfeature.lessons

import androidx.navigation.NavDirections
import com.dormemex.coursesfeature.CoursesNavGraphXmlDirections

class LessonsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLessonsFragment(): NavDirections =
        CoursesNavGraphXmlDirections.actionGlobalLessonsFragment()

    fun actionGlobalCourseDetailsFragment(
      courseId: Int = 0,
    ): NavDirections =
        CoursesNavGraphXmlDirections.actionGlobalCourseDetailsFragment(courseId)
  }
}
