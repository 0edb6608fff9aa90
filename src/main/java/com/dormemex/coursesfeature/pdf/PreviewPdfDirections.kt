/*
 * Gives code in the preview screen the graph's two global actions by forwarding to
 * CoursesNavGraphXmlDirections.
 */
package com.dormemex.coursesfeature.pdf

import androidx.navigation.NavDirections
import com.dormemex.coursesfeature.CoursesNavGraphXmlDirections

class PreviewPdfDirections private constructor() {
  companion object {
    /**
     * courseId defaults to 0 when the caller gives none.
     */
    public fun actionGlobalCourseDetailsFragment(courseId: Int = 0): NavDirections =
        CoursesNavGraphXmlDirections.actionGlobalCourseDetailsFragment(courseId)

    public fun actionGlobalLessonsFragment(): NavDirections =
        CoursesNavGraphXmlDirections.actionGlobalLessonsFragment()
  }
}
