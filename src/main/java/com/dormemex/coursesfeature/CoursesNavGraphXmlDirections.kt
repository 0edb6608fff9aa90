/*
 * Builds NavDirections for two global actions of the courses graph: one without arguments and one
 * carrying a course id. The constructor is private, so only the companion factories produce these
 * directions.
 */
package com.dormemex.coursesfeature

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CoursesNavGraphXmlDirections private constructor() {
  /**
   * As a data class, two instances with the same courseId compare equal.
   */
  private data class ActionGlobalCourseDetailsFragment(
    public val courseId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_courseDetailsFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, holding courseId, which is 0 unless the caller
        // passes one.
        val result = Bundle()
        result.putInt("courseId", this.courseId)
        return result
      }
  }

  public companion object {
    public fun actionGlobalLessonsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_lessonsFragment)

    public fun actionGlobalCourseDetailsFragment(courseId: Int = 0): NavDirections =
        ActionGlobalCourseDetailsFragment(courseId)
  }
}
