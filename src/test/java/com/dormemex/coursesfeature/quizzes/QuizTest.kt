/*
 * Exercises a course quiz end to end. The test goes from My Courses through sections and lessons
 * into a lesson's content, answers questions by clicking chips, submits, and reads the result
 * fragment that the server's score fills in. Each screen loads asynchronously, so the helpers wait
 * for the next fragment to become current and for its list to have rows before touching it. The
 * first test checks that a chosen answer survives a rebind, that an incomplete quiz is refused,
 * and that the score is shown. The second test checks that a repeatable quiz opens again, that a
 * timed exam submits itself when time runs out, and that a non-repeatable exam goes straight to
 * its result.
 */
package com.dormemex.coursesfeature.quizzes

import android.app.Instrumentation
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.coursesfeature.CoursesScreens
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.contents.ContentsFragment
import com.dormemex.coursesfeature.lessons.LessonsFragment
import com.dormemex.coursesfeature.sections.SectionsFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** J65 a quiz answered and submitted (the exam timer sends it when time runs out); J66 its result as the server scored it, and the course's rule for a repeat. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * Rows are found by their text, which only works once a list has rows, so each click first
     * waits for the next fragment to be current and for its list to be non-empty. The final check
     * throws if the content screen never appears.
     */
    private fun openLesson(activity: FragmentActivity, course: String, section: String, lesson: String) {
        CoursesScreens.row(activity.findViewById(R.id.rvOrders), course).findViewById<View>(R.id.btnComplete).performClick()
        TestHost.idleUntil { CoursesScreens.current(activity) is SectionsFragment }
        val sections = activity.findViewById<RecyclerView>(R.id.rvSections)
        TestHost.idleUntil { sections.adapter!!.itemCount > 0 }
        CoursesScreens.row(sections, section).findViewById<View>(R.id.btnComplete).performClick()
        TestHost.idleUntil { CoursesScreens.current(activity) is LessonsFragment }
        val lessons = activity.findViewById<RecyclerView>(R.id.rvLessons)
        TestHost.idleUntil { lessons.adapter!!.itemCount > 0 }
        CoursesScreens.row(lessons, lesson).findViewById<View>(R.id.btnComplete).performClick()
        check(TestHost.idleUntil { CoursesScreens.current(activity) is ContentsFragment })
    }

    /**
     * Returns null whenever the lesson viewer shows something else, for example the result
     * fragment.
     */
    private fun quiz(activity: FragmentActivity): QuizFragment? = CoursesScreens.lessonViewer(activity) as? QuizFragment

    /**
     * The questions count as loaded once the quiz view's parentLayout is visible. The check throws
     * with "no quiz" otherwise.
     */
    private fun waitForQuestions(activity: FragmentActivity) =
        check(TestHost.idleUntil { quiz(activity)?.view?.findViewById<View>(R.id.parentLayout)?.visibility == View.VISIBLE }) { "no quiz" }

    /**
     * Clicks the chip whose text equals the answer. first throws if no chip in the question's
     * group matches.
     */
    private fun answer(activity: FragmentActivity, question: String, answer: String) {
        val row = CoursesScreens.row(quiz(activity)!!.requireView().findViewById(R.id.rvQuestions), question)
        val chips = row.findViewById<ChipGroup>(R.id.chipGroup)
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == answer }.performClick()
    }

    /** The answers of [question] whose chips show as chosen. */
    private fun chosen(activity: FragmentActivity, question: String): List<String> {
        val chips = CoursesScreens.row(quiz(activity)!!.requireView().findViewById(R.id.rvQuestions), question).findViewById<ChipGroup>(R.id.chipGroup)
        // Selection is read from the chip's colour: a chip counts as chosen only when its default
        // background colour equals the cerulean resource.
        val selected = ContextCompat.getColor(activity, R.color.cerulean)
        return (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.filter { it.chipBackgroundColor?.defaultColor == selected }.map { it.text.toString() }
    }

    /**
     * Submitting is done by clicking btnFinish on the current quiz. It throws if no quiz is shown.
     */
    private fun finish(activity: FragmentActivity) = quiz(activity)!!.requireView().findViewById<View>(R.id.btnFinish).performClick()

    private fun result(activity: FragmentActivity): QuizResultFragment? {
        // The result of idleUntil is ignored, so when no result appears this returns null instead
        // of failing. Callers use !! or assert on null.
        TestHost.idleUntil { (CoursesScreens.lessonViewer(activity) as? QuizResultFragment)?.view?.findViewById<View>(R.id.parentLayout)?.visibility == View.VISIBLE }
        return CoursesScreens.lessonViewer(activity) as? QuizResultFragment
    }

    @Test
    fun everyQuestionMustBeAnsweredAndTheResultShowsTheServerScore() {
        val activity = CoursesScreens.openMyCourses()
        openLesson(activity, "Web Basics", "Styling pages", "Web basics quiz")
        waitForQuestions(activity)

        answer(activity, "Which language describes the structure of a page?", "HTML")
        assertEquals(listOf("HTML"), chosen(activity, "Which language describes the structure of a page?"))
        // the row bound again, as after scrolling away and back, still shows the answer
        quiz(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvQuestions).adapter!!.notifyItemChanged(0)
        TestHost.idle(500)
        assertEquals(listOf("HTML"), chosen(activity, "Which language describes the structure of a page?"))
        finish(activity)
        TestHost.idle(300)
        // With only one of the two questions answered, finishing shows a dialog with this text
        // instead of submitting, and the quiz stays on screen.
        assertTrue(CoursesScreens.textsOf(ShadowDialog.getLatestDialog().window!!.decorView).contains("Please answer all questions"))
        assertTrue(quiz(activity) != null)

        answer(activity, "Which language sets colours and fonts?", "HTML") // wrong: CSS
        finish(activity)
        val result = result(activity)!!.requireView()
        // One of the two answers is right, so the server's score reads 50.0.
        assertEquals("50.0", result.findViewById<TextView>(R.id.tvPercentage).text.toString())
        val answers = result.findViewById<RecyclerView>(R.id.rvQuestions)
        assertEquals(2, answers.adapter!!.itemCount)
        // The result lists both questions, and the wrongly answered one shows the correct answer,
        // CSS.
        assertTrue(CoursesScreens.textsOf(CoursesScreens.row(answers, "Which language sets colours and fonts?")).contains("CSS"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnComplete).visibility)
    }

    @Test
    fun aRepeatableQuizOpensAgainAndATimedExamSubmitsItselfThenOnlyShowsItsResult() {
        val activity = CoursesScreens.openMyCourses()
        // An earlier submission for quiz 1 is posted straight to the API, so the lesson is already
        // answered when it opens.
        TestHost.api("POST", "customer-quiz-answers", mapOf("quizId" to "1", "questions[0][questionId]" to "1", "questions[0][answers][]" to "1"))
        openLesson(activity, "Web Basics", "Styling pages", "Web basics quiz")
        waitForQuestions(activity) // canRepeatQuestions: the questions again

        // Course 2 is bought with the wallet and My Courses is opened again, so the new course and
        // its exam appear in a fresh list.
        TestHost.api("POST", "orders", mapOf("id" to "2", "type" to "course", "paymentMethod" to "wallet"))
        val again = CoursesScreens.openMyCourses()
        openLesson(again, "Mobile Apps with Kotlin", "Kotlin basics", "Kotlin exam")
        waitForQuestions(again)
        // The visible timer marks this quiz as a timed exam.
        assertEquals(View.VISIBLE, quiz(again)!!.requireView().findViewById<View>(R.id.tvTimer).visibility)
        answer(again, "Which keyword declares a read-only variable?", "val")
        Instrumentation().run { // the user leaves the app for a moment
            callActivityOnPause(again); callActivityOnStop(again); callActivityOnRestart(again); callActivityOnStart(again); callActivityOnResume(again)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10)) // the exam's 10 minutes run out: sent as it stands
        // No finish click was made, so this 50.0 result can only come from the timer sending the
        // answers as they stood, after the pause and resume cycle.
        assertEquals("50.0", result(again)!!.requireView().findViewById<TextView>(R.id.tvPercentage).text.toString())

        // Going back returns to the lessons list, from which the same exam is opened a second
        // time.
        again.onBackPressedDispatcher.onBackPressed()
        TestHost.idleUntil { CoursesScreens.current(again) is LessonsFragment }
        CoursesScreens.row(again.findViewById(R.id.rvLessons), "Kotlin exam").findViewById<View>(R.id.btnComplete).performClick()
        assertTrue(result(again) != null) // no repeat: straight to the result
        // The quiz fragment must not appear at all for an exam that cannot be repeated.
        assertFalse(quiz(again) != null)
    }
}
