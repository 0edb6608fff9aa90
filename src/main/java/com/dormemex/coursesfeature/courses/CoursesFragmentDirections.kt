/*
 * Builds the navigation actions for the courses screen by delegating to the nav graph's global
 * actions; the course-details action carries a course id that defaults to 0.
 */
package com.dormemex.coursesfeature.courses

import com.dormemex.coursesfeature.CoursesNavGraphXmlDirections

class CoursesFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCourseDetailsFragment(courseId:Int = 0): androidx.navigation.NavDirections = CoursesNavGraphXmlDirections.actionGlobalCourseDetailsFragment( courseId)

        fun actionGlobalLessonsFragment(): androidx.navigation.NavDirections = CoursesNavGraphXmlDirections.actionGlobalLessonsFragment()

    }
}
