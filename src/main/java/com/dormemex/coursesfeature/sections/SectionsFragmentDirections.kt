/*
 * Exposes the navigation actions available from the sections screen; both delegate to the
 * graph-wide global directions.
 */
package com.dormemex.coursesfeature.sections

import androidx.navigation.NavDirections
import com.dormemex.coursesfeature.CoursesNavGraphXmlDirections

public class SectionsFragmentDirections private constructor() {
  public companion object {

    /**
     * @param courseId Default Value: 0
     */
    public fun actionGlobalCourseDetailsFragment(courseId: Int = 0): NavDirections =
        CoursesNavGraphXmlDirections.actionGlobalCourseDetailsFragment(courseId)

    /**
     * This action takes no arguments; SectionsFragment instead navigates by action id with its own
     * bundle.
     */
    public fun actionGlobalLessonsFragment(): NavDirections =
        CoursesNavGraphXmlDirections.actionGlobalLessonsFragment()
  }
}
