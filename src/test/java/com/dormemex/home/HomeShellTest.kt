/*
 * Robolectric tests drive HomeActivity against the shared TestHost backend, which is started once
 * per class before any test runs. Each test builds and sets up the activity, then lets queued work
 * and server replies run through TestHost.idle. It then checks the nav controller's current
 * destination, the badge views or the AlertDialogs still showing. The update tests change the
 * Android version the server reports and always reset it to "0", false in a finally block, so
 * later tests in the same JVM start without a prompt.
 */
package com.dormemex.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dormemex.academy.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J04: the home shell (tabs, visitor gate, badges); J05: the update prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomeShellTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * Builds the activity through create, start and resume, with or without a login intent. It
     * then idles 2.5 s so the startup requests, such as the counters and the version check, can
     * answer before any assertion.
     */
    private fun openHome(intent: android.content.Intent? = null): HomeActivity {
        val activity = (if (intent == null) Robolectric.buildActivity(HomeActivity::class.java)
        else Robolectric.buildActivity(HomeActivity::class.java, intent)).setup().get()
        TestHost.idle(2_500)
        return activity
    }

    /**
     * Clicks a bottom-bar item and idles. The default of 2.1 s is longer than the two-second
     * window in which a repeated tap is ignored, so the next tap is counted.
     */
    private fun tap(activity: HomeActivity, item: Int, wait: Long = 2_100) {
        activity.findViewById<View>(item).performClick()
        TestHost.idle(wait)
    }

    /**
     * ShadowDialog keeps every dialog shown during the test, so only AlertDialogs that are still
     * showing count as prompts.
     */
    private fun updateDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing }

    @Test
    fun guestOpensTheTabsAndMeetsTheVisitorGate() {
        val activity = openHome()
        val nav = activity.navController
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        // Waits only 300 ms, so the next tap on home falls inside the two-second window and is
        // dropped.
        tap(activity, R.id.categoriesMenu, wait = 300)
        assertEquals(R.id.categoriesFragment, nav.currentDestination?.id)
        // a second tap within two seconds of the last one is ignored
        tap(activity, R.id.homeMenu)
        assertEquals(R.id.categoriesFragment, nav.currentDestination?.id)
        tap(activity, R.id.sideMenu)
        assertEquals(R.id.menuFragment, nav.currentDestination?.id)
        tap(activity, R.id.homeMenu)
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        // a guest's "My courses" offers the login instead
        tap(activity, R.id.myCoursesMenu)
        // The snackbar's action is the login offer; tapping it must lead into the auth feature's
        // login fragment.
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        TestHost.idle(500)
        assertEquals(com.dormemex.authfeature.R.id.loginFragment, nav.currentDestination?.id)
    }

    @Test
    fun userSeesTheServersCountsOnTheBadges() {
        val intent = TestHost.login()
        // The item goes into the cart before the activity opens, so the badge reads "1" from the
        // first load.
        TestHost.api("POST", "cart", mapOf("id" to "3", "quantity" to "1"))
        val activity = openHome(intent)
        val badge = activity.findViewById<TextView>(R.id.notificationsBadgeTextView)
        assertTrue(badge.isShown)
        assertEquals("1", badge.text.toString())
        // the seed user has unseen notifications and no favourites
        assertTrue(activity.findViewById<View>(R.id.tvCounterNotif).isShown)
        assertFalse(activity.findViewById<View>(R.id.tvCounterFav).isShown)
    }

    @Test
    fun newerForcedVersionShowsAnUpdateThatCannotBeDismissed() {
        // A forced version above the app's gives a dialog that cannot be cancelled and has no
        // negative button, only the positive one.
        TestHost.server.setAndroidVersion("2.0", true)
        try {
            openHome()
            val dialog = updateDialogs().single()
            assertFalse(shadowOf(dialog).isCancelable)
            assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
            assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isShown)
        } finally {
            TestHost.server.setAndroidVersion("0", false)
        }
    }

    @Test
    fun sameVersionShowsNoPromptAndANewerOptionalOneCanWait() {
        // The test expects no prompt for "1.0" even with the forced flag set.
        TestHost.server.setAndroidVersion("1.0", true)
        try {
            openHome()
            assertTrue(updateDialogs().isEmpty())
            // The second openHome builds a fresh activity that reads the new optional version. Its
            // dialog is cancellable, and the negative button closes it.
            TestHost.server.setAndroidVersion("1.1", false)
            openHome()
            val dialog = updateDialogs().single()
            assertTrue(shadowOf(dialog).isCancelable)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            TestHost.idle(300)
            assertTrue(updateDialogs().isEmpty())
        } finally {
            TestHost.server.setAndroidVersion("0", false)
        }
    }
}
