/*
 * Helpers that reach the courses screens the way a user does, and read what those screens show.
 * openMyCourses either reuses a stored session or logs in, builds whatever activity that yields
 * and opens the My courses tab. It returns the activity, and every other helper takes that
 * activity as its input. navHost, nav, current and lessonViewer follow the fragment tree from the
 * activity's NavHostFragment down to the lesson player's child. row and textsOf find list rows by
 * their visible text, and seen asks the backend's API whether a lesson is marked as seen.
 */
package com.dormemex.coursesfeature

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.cart.CartTest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The way into the courses screens as a user takes it: the app's login, then the screen it opens,
 * then the "My courses" tab. Also small looks at the screens and, for setting up a case, the
 * backend stand-in's own API with the session's token.
 */
object CoursesScreens {

    /**
     * Logs [email] in through the login screen (unless a session is stored already) and opens My
     * courses from the home's bottom tab.
     */
    fun openMyCourses(email: String = "user@example.com"): FragmentActivity {
        // With a stored session, an explicit intent for the home activity is built by class name.
        // Otherwise the intent comes from TestHost.login. Either way the intent's component names
        // the activity class that is launched next.
        val started = if (TestHost.repository.isLogin()) Intent().setClassName(RuntimeEnvironment.getApplication(), "com.dormemex.home.HomeActivity")
        else TestHost.login(email)
        // The class is loaded by the name in the intent's component, so this line starts whichever
        // activity the login path produced. The cast to FragmentActivity is what the
        // fragment-manager helpers below need.
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get() as FragmentActivity
        TestHost.idle(500)
        home.findViewById<View>(R.id.myCoursesMenu).performClick()
        // check throws with the message if the courses fragment never becomes the nav host's
        // primary fragment. The 1 s idle after it lets the list's first load land.
        check(TestHost.idleUntil { current(home) is com.dormemex.coursesfeature.courses.CoursesFragment }) { "My courses did not open" }
        TestHost.idle(1_000)
        return home
    }

    /**
     * The first NavHostFragment among the activity's top-level fragments is used. If there is
     * none, first() throws NoSuchElementException.
     */
    fun navHost(activity: FragmentActivity): NavHostFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    fun nav(activity: FragmentActivity): NavController = navHost(activity).navController

    /** The fragment on top of the nav host. */
    fun current(activity: FragmentActivity): Fragment? = navHost(activity).childFragmentManager.primaryNavigationFragment

    /** The child fragment the lesson player shows in its container. */
    fun lessonViewer(activity: FragmentActivity): Fragment? =
        current(activity)?.childFragmentManager?.findFragmentById(R.id.container)

    /** The row of [list] whose texts include [text], once the list shows it. */
    fun row(list: RecyclerView, text: String): View {
        // The list is laid out again on every attempt, because rows only exist as child views
        // after a layout pass. Only rows that are laid out are searched, so a row scrolled out of
        // view is not found.
        fun find(): View? {
            CartTest.layOut(list)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in textsOf(it) }
        }
        // The Boolean from idleUntil is ignored here, and the last call to find() decides. On
        // failure, the error lists the texts of every child row to show what was actually there.
        TestHost.idleUntil { find() != null }
        return find() ?: error("no row with \"$text\" in ${(0 until list.childCount).map { textsOf(list.getChildAt(it)) }}")
    }

    /**
     * Collects non-blank TextView texts depth-first, in child order. For example, a row holding a
     * title "Web Basics" and an empty subtitle yields ["Web Basics"]. Views that are neither a
     * TextView nor a ViewGroup add nothing.
     */
    fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether the stand-in has the lesson [contentId] of [section] as seen by the logged-in user. */
    fun seen(section: Int, contentId: Int): Boolean =
        TestHost.api("GET", "contents?section=$section&paginate=false").getAsJsonArray("records")
            .map { it.asJsonObject }.first { it["id"].asInt == contentId }["isSeen"].asBoolean
}
