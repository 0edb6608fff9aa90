/*
 * Builds NavDirections for leaving the quiz screen: one local action to the quiz result, and two
 * global actions handed to CoursesNavGraphXmlDirections.
 */
package com.dormemex.coursesfeature.quizzes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dormemex.coursesfeature.CoursesNavGraphXmlDirections
import com.dormemex.coursesfeature.R

public class QuizFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries no arguments, so the quiz id does not reach the destination through it.
     */
    public fun actionQuizFragmentToQuizResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_quizFragment_to_quizResultFragment)

    /**
     * courseId is 0 when the caller gives none.
     */
    public fun actionGlobalCourseDetailsFragment(courseId: Int = 0): NavDirections =
        CoursesNavGraphXmlDirections.actionGlobalCourseDetailsFragment(courseId)

    public fun actionGlobalLessonsFragment(): NavDirections =
        CoursesNavGraphXmlDirections.actionGlobalLessonsFragment()
  }
}
