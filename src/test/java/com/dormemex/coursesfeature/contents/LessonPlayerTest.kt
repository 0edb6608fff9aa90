/*
 * Plays through one course's lessons in order and checks that the player picks the right viewer
 * for each kind of lesson. The path is video, then HTML, then a file in the next section, then
 * images, then a quiz. openLesson walks My courses, sections, lessons and contents by tapping each
 * row's btnComplete and waiting for the next screen. After that, the player's own buttons move
 * from lesson to lesson. After each step, CoursesScreens.seen asks the backend whether that
 * lesson's content is now marked seen.
 */
package com.dormemex.coursesfeature.contents

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dormemex.academy.TestHost
import com.dormemex.coursesfeature.CoursesScreens
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.contents.content_viewer.ContentViewerFragment
import com.dormemex.coursesfeature.contents.file_viewer.FileViewerFragment
import com.dormemex.coursesfeature.contents.image_viewer.ImageViewerFragment
import com.dormemex.coursesfeature.contents.video_player.VideoPlayerFragment
import com.dormemex.coursesfeature.lessons.LessonsFragment
import com.dormemex.coursesfeature.quizzes.QuizFragment
import com.dormemex.coursesfeature.sections.SectionsFragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J64: the lesson player shows each kind of lesson in its viewer, and a finished lesson is marked seen. */
@RunWith(RobolectricTestRunner::class)
class LessonPlayerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * The intermediate waits ignore their result. A screen that never opens shows up as a row
     * lookup error at the next step, or in the final check.
     */
    private fun openLesson(activity: FragmentActivity, section: String, lesson: String) {
        CoursesScreens.row(activity.findViewById(R.id.rvOrders), "Web Basics").findViewById<View>(R.id.btnComplete).performClick()
        TestHost.idleUntil { CoursesScreens.current(activity) is SectionsFragment }
        val sections = activity.findViewById<RecyclerView>(R.id.rvSections)
        // Waits for exactly two sections, the number the sections list shows for this course,
        // before searching for the named one.
        TestHost.idleUntil { sections.adapter!!.itemCount == 2 }
        CoursesScreens.row(sections, section).findViewById<View>(R.id.btnComplete).performClick()
        TestHost.idleUntil { CoursesScreens.current(activity) is LessonsFragment }
        val lessons = activity.findViewById<RecyclerView>(R.id.rvLessons)
        TestHost.idleUntil { lessons.adapter!!.itemCount > 0 }
        CoursesScreens.row(lessons, lesson).findViewById<View>(R.id.btnComplete).performClick()
        check(TestHost.idleUntil { CoursesScreens.current(activity) is ContentsFragment })
    }

    @Test
    fun eachLessonKindOpensItsViewerAndIsMarkedSeen() {
        val activity = CoursesScreens.openMyCourses()
        // Opens the first lesson of the first section. Every later step moves on from here with
        // the player's Next button and "Next section".
        openLesson(activity, "Getting started", "Welcome video")

        // video: the player plays the lesson's media to its end, and its tracker marks it seen
        assertTrue(TestHost.idleUntil { CoursesScreens.lessonViewer(activity) is VideoPlayerFragment })
        val video = CoursesScreens.lessonViewer(activity)!!
        val player = video.requireView().findViewById<StyledPlayerView>(R.id.playerView).player!!
        // The player gets its media item asynchronously, so the test waits for it before reading
        // its URI.
        assertTrue(TestHost.idleUntil { player.currentMediaItem != null })
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("welcome.mp4"))
        // Content 1 is not yet seen at this point, so the seen flag checked below must come from
        // reaching the end of playback, not from opening the lesson.
        assertFalse(CoursesScreens.seen(1, 1))
        // Idling the looper lets the player advance to STATE_ENDED. Only after that is the backend
        // polled for the seen flag.
        assertTrue(TestHost.idleUntil { player.playbackState == Player.STATE_ENDED })
        // seen performs a fresh API GET on each poll, so the wait ends as soon as the backend
        // records the content as seen.
        assertTrue(TestHost.idleUntil { CoursesScreens.seen(1, 1) })
        assertTrue("Welcome video" in TestHost.texts(activity))

        // HTML content: shown in the web view and marked seen on opening
        activity.findViewById<View>(R.id.btnNextLesson).performClick()
        assertTrue(TestHost.idleUntil { CoursesScreens.lessonViewer(activity) is ContentViewerFragment })
        // No user action follows the opening of the HTML lesson, so this content becomes seen just
        // by being shown.
        assertTrue(TestHost.idleUntil { CoursesScreens.seen(1, 2) })
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, which lets the
        // test read the HTML that was passed in without rendering it.
        val html = shadowOf(CoursesScreens.lessonViewer(activity)!!.requireView().findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertTrue(html.data.contains("How the web works"))

        // last lesson of the section: "Next section" goes on to the file lesson of the next one
        assertEquals("Next section", activity.findViewById<android.widget.TextView>(R.id.btnComplete).text.toString())
        activity.findViewById<View>(R.id.btnComplete).performClick()
        assertTrue(TestHost.idleUntil { CoursesScreens.lessonViewer(activity) is FileViewerFragment })
        assertTrue(TestHost.idleUntil { CoursesScreens.seen(2, 3) })
        // For a file lesson the web view is given a URL rather than inline data, so lastLoadedUrl
        // is read instead.
        val file = shadowOf(CoursesScreens.lessonViewer(activity)!!.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(file.endsWith("css-cheat-sheet.pdf"))

        // attachments: the images in a pager, marked seen
        activity.findViewById<View>(R.id.btnNextLesson).performClick()
        assertTrue(TestHost.idleUntil { CoursesScreens.lessonViewer(activity) is ImageViewerFragment })
        assertTrue(TestHost.idleUntil { CoursesScreens.seen(2, 4) })
        // The image lesson's pager must have one page per attachment, which is two here.
        assertEquals(2, CoursesScreens.lessonViewer(activity)!!.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)

        // a quiz hides the lesson buttons; Previous skips back over quizzes
        activity.findViewById<View>(R.id.btnNextLesson).performClick()
        assertTrue(TestHost.idleUntil { CoursesScreens.lessonViewer(activity) is QuizFragment })
        // When the viewer is a quiz, the Previous lesson button is hidden (GONE).
        assertEquals(View.GONE, activity.findViewById<View>(R.id.prevLesson).visibility)
    }
}
