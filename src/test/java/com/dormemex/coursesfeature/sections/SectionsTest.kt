/*
 * Checks that tapping btnComplete on a course row in My courses opens its sections. The list must
 * show both named sections, and the screen must show the course title. The sections fragment must
 * also receive the course's id as its "courseId" argument.
 */
package com.dormemex.coursesfeature.sections

import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.coursesfeature.CoursesScreens
import com.dormemex.coursesfeature.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J62: a course's sections, opened from its row in My courses. */
@RunWith(RobolectricTestRunner::class)
class SectionsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun continueOpensTheCourseSectionsUnderItsTitle() {
        val activity = CoursesScreens.openMyCourses()
        CoursesScreens.row(activity.findViewById(R.id.rvOrders), "Web Basics").findViewById<android.view.View>(R.id.btnComplete).performClick()
        assertTrue(TestHost.idleUntil { CoursesScreens.current(activity) is SectionsFragment })
        val list = activity.findViewById<RecyclerView>(R.id.rvSections)
        // The wait succeeds only at exactly two sections, so an extra or missing section fails the
        // test.
        assertTrue(TestHost.idleUntil { list.adapter!!.itemCount == 2 })
        // row waits for each title and throws if it never appears, so these two calls act as
        // assertions.
        CoursesScreens.row(list, "Getting started")
        CoursesScreens.row(list, "Styling pages")
        assertTrue("Web Basics" in TestHost.texts(activity))
        // The fragment reads the course's id from its arguments under the key "courseId".
        assertEquals(1, CoursesScreens.current(activity)!!.requireArguments().getInt("courseId"))
    }
}
