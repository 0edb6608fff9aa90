/*
 * Covers My courses, where the backend's completion percentage decides which of the two tabs a
 * course lands in. Tab 0 holds courses in progress and tab 1 holds completed ones, and both tabs
 * fill the same rvOrders list. One test completes a course through the API and then looks for its
 * certificate. Another rates a course through the bottom sheet and reads the review back from the
 * API.
 */
package com.dormemex.coursesfeature.courses

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.dormemex.cartfeature.rate.BottomSheetRate
import com.dormemex.cartfeature.rate.RTLRatingBar
import com.dormemex.coursesfeature.pdf.PreviewPdf
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.coursesfeature.CoursesScreens
import com.dormemex.coursesfeature.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J59 my courses, split by the server's completed percentage into the two tabs; J60 the certificate; J61 rating a course. */
@RunWith(RobolectricTestRunner::class)
class MyCoursesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun ownedCourseIsInProgressAndTheCompletedTabIsEmpty() {
        val activity = CoursesScreens.openMyCourses()
        val list = activity.findViewById<RecyclerView>(R.id.rvOrders)
        // The default user owns exactly one course, and with no progress it counts as in progress.
        assertEquals(1, list.adapter!!.itemCount)
        CoursesScreens.row(list, "Web Basics")
        assertTrue("My courses" in TestHost.texts(activity))

        // Selecting tab 1 refills the same RecyclerView. After a short idle its adapter must be
        // empty and the empty layout visible.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        TestHost.idle(300)
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyLay).visibility)
        assertTrue("No courses yet" in TestHost.texts(activity))
    }

    @Test
    fun aFinishedCourseMovesToCompletedAndShowsItsCertificate() {
        // var, because this activity is finished and replaced once the progress has been posted.
        var activity = CoursesScreens.openMyCourses("layla@example.com")
        (1..4).forEach { TestHost.api("POST", "watch-histories", mapOf("contentId" to "$it")) }
        TestHost.api("POST", "customer-quiz-answers", mapOf("quizId" to "1", "questions[0][questionId]" to "1", "questions[0][answers][]" to "1"))
        // The screen is closed and My courses opened again, so the list is fetched after the
        // progress exists.
        activity.finish()
        activity = CoursesScreens.openMyCourses("layla@example.com")
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        TestHost.idle(300)
        val row = CoursesScreens.row(activity.findViewById(R.id.rvOrders), "Web Basics")
        // The button id is spelled btnCetificate in the layout and is used here as it stands.
        row.findViewById<View>(R.id.btnCetificate).performClick()
        assertTrue(TestHost.idleUntil { CoursesScreens.current(activity) is PreviewPdf })
        val url = shadowOf(CoursesScreens.current(activity)!!.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The URL is passed as the assertion message, so a failure shows what was actually loaded.
        assertTrue(url, url.endsWith("certificate-1-5.pdf"))
        assertTrue("Certificate" in TestHost.texts(activity))
    }

    @Test
    fun ratingACourseIsStored() {
        val activity = CoursesScreens.openMyCourses()
        CoursesScreens.row(activity.findViewById(R.id.rvOrders), "Web Basics").findViewById<View>(R.id.btnRate).performClick()
        TestHost.idle(500)
        // single() fails if there is no rate sheet or more than one.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetRate>().single()
        val dialog = sheet.requireDialog()
        // The rating is set on the bar directly rather than by touch, and the comment text is
        // typed in the same way.
        dialog.findViewById<RTLRatingBar>(com.dormemex.cartfeature.R.id.ratingBar).rating = 4f
        dialog.findViewById<EditText>(com.dormemex.cartfeature.R.id.etComment).setText("Clear and useful")
        dialog.findViewById<View>(com.dormemex.cartfeature.R.id.rateBtn).performClick()
        assertTrue(TestHost.idleUntil { ShadowToast.getLatestToast() != null })
        // The toast has a custom view, and its texts must include the thanks message.
        // getLatestToast().view must be non-null for this to work.
        assertTrue(CoursesScreens.textsOf(ShadowToast.getLatestToast().view!!).contains("Thanks for your rating"))
        // The stored review is found by its comment. single() fails if no review, or more than
        // one, has this text.
        val review = TestHost.api("GET", "reviews?course=1").getAsJsonArray("records")
            .map { it.asJsonObject }.single { it["comment"].asString == "Clear and useful" }
        // The delta is 0.0, so the stored rate must be exactly 4.0.
        assertEquals(4.0, review["rate"].asDouble, 0.0)
    }
}
