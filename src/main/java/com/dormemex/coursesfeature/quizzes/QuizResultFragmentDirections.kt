/*
 * Gives the quiz result screen its navigation actions. Each one forwards to the matching global
 * action of the courses navigation graph.
 */
package com.dormemex.coursesfeature.quizzes

import androidx.navigation.NavDirections
import com.dormemex.coursesfeature.CoursesNavGraphXmlDirections

class QuizResultFragmentDirections private constructor() {
  companion object {
    fun actionGlobalCourseDetailsFragment(courseId: Int = 0): NavDirections =
        CoursesNavGraphXmlDirections.actionGlobalCourseDetailsFragment(courseId)

    fun actionGlobalLessonsFragment(): NavDirections =
        CoursesNavGraphXmlDirections.actionGlobalLessonsFragment()
  }
}
