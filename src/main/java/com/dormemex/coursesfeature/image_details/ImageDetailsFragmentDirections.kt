/*
 * Exposes the navigation graph's global actions from this screen by delegating each call to
 * CoursesNavGraphXmlDirections. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.dormemex.coursesfeature.image_details

import androidx.navigation.NavDirections

import com.dormemex.coursesfeature.CoursesNavGraphXmlDirections

class ImageDetailsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCourseDetailsFragment(courseId: Int = 0): NavDirections =
            CoursesNavGraphXmlDirections.actionGlobalCourseDetailsFragment(courseId)

        fun actionGlobalLessonsFragment(): NavDirections =
            CoursesNavGraphXmlDirections.actionGlobalLessonsFragment()
    }
}
