/*
 * Checks that opening a course's second section lists its three lessons. Each row must carry the
 * label for its kind: reading, watching or quiz. The lessons fragment must also receive the
 * section's id as its "sectionId" argument.
 */
package com.dormemex.coursesfeature.lessons

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.coursesfeature.CoursesScreens
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.sections.SectionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J63: a section's lessons, each labelled by its kind. */
@RunWith(RobolectricTestRunner::class)
class LessonsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun sectionOpensItsLessonsWithTheirKinds() {
        val activity = CoursesScreens.openMyCourses()
        // Taps the course row's btnComplete to open its sections, then waits for the list to show
        // both sections.
        CoursesScreens.row(activity.findViewById(R.id.rvOrders), "Web Basics").findViewById<View>(R.id.btnComplete).performClick()
        TestHost.idleUntil { CoursesScreens.current(activity) is SectionsFragment }
        val sections = activity.findViewById<RecyclerView>(R.id.rvSections)
        TestHost.idleUntil { sections.adapter!!.itemCount == 2 }
        // This opens the section named "Styling pages", and the sectionId check below refers to
        // that section.
        CoursesScreens.row(sections, "Styling pages").findViewById<View>(R.id.btnComplete).performClick()

        assertTrue(TestHost.idleUntil { CoursesScreens.current(activity) is LessonsFragment })
        val lessons = activity.findViewById<RecyclerView>(R.id.rvLessons)
        // The item count and the screen's texts serve as the failure message, to show how far the
        // list got.
        assertTrue("${lessons.adapter!!.itemCount} ${TestHost.texts(activity)}", TestHost.idleUntil { lessons.adapter!!.itemCount == 3 })
        // Each lookup waits for the row by its title. The kind label must be one of that same
        // row's texts, not just any text on the screen.
        assertTrue(CoursesScreens.textsOf(CoursesScreens.row(lessons, "CSS cheat sheet")).contains("Reading lesson"))
        assertTrue(CoursesScreens.textsOf(CoursesScreens.row(lessons, "Example pages")).contains("Watching lesson"))
        assertTrue(CoursesScreens.textsOf(CoursesScreens.row(lessons, "Web basics quiz")).contains("Solving quiz"))
        assertTrue("Styling pages" in TestHost.texts(activity))
        // The lessons fragment gets the section's id through its arguments bundle under the key
        // "sectionId".
        assertEquals(2, CoursesScreens.current(activity)!!.requireArguments().getInt("sectionId"))
    }
}
