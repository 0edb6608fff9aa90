/*
 * Forwards two global actions of the courses navigation graph. The private constructor leaves only
 * the companion functions usable.
 */
package com.dormemex.coursesfeature.contents

import androidx.navigation.NavDirections
import com.dormemex.coursesfeature.CoursesNavGraphXmlDirections

class ContentsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalCourseDetailsFragment(courseId: Int = 0): NavDirections =
        CoursesNavGraphXmlDirections.actionGlobalCourseDetailsFragment(courseId)

    fun actionGlobalLessonsFragment(): NavDirections =
        CoursesNavGraphXmlDirections.actionGlobalLessonsFragment()
  }
}
