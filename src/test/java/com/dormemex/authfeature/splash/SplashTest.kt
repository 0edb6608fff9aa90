/*
 * Covers where the splash leads. A guest lands on the intro after 3.5 s of idling; tapping the
 * guest button starts HomeActivity, finishes the auth activity and stores a token without marking
 * a login. The home activity is then built from that same intent, and its side menu offers login
 * and register. As a guest, opening my courses shows a snackbar whose action leads to the login
 * screen. A user whose login flag is set is sent straight to HomeActivity.
 */
package com.dormemex.authfeature.splash

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dormemex.academy.TestHost
import com.dormemex.authfeature.AuthActivity
import com.dormemex.authfeature.R
import com.dormemex.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J02: the splash sends a guest to the intro, who may go on as a visitor, and a logged-in user home. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun guestContinuesFromTheIntroAsAVisitor() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        TestHost.idle(3_500)
        val host = activity.supportFragmentManager.findFragmentById(R.id.auth_nav_host) as NavHostFragment
        assertEquals(R.id.introFragment, host.navController.currentDestination?.id)
        activity.findViewById<View>(R.id.guestBtn).performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent from the queue once it is read, so also() keeps
        // hold of it for the checks and for building the home activity.
        assertTrue(TestHost.idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        assertEquals("com.dormemex.home.HomeActivity", started!!.component?.className)
        assertTrue(activity.isFinishing)
        assertFalse(TestHost.repository.isLogin())
        // A guest still holds a token, even though no login is stored.
        assertTrue(TestHost.repository.getToken().isNotEmpty())

        // Building home from the captured intent keeps whatever extras the splash passed along.
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        TestHost.idle(2_500)
        home.findViewById<View>(R.id.sideMenu).performClick()
        // 2.1 s lets the menu finish opening before its buttons are checked.
        TestHost.idle(2_100)
        assertTrue(home.findViewById<View>(R.id.btnLogin).isShown)
        assertTrue(home.findViewById<View>(R.id.btnRegister).isShown)
        home.findViewById<View>(R.id.myCoursesMenu).performClick()
        TestHost.idle(500)
        // The snackbar's action button is found by the Material library's id.
        home.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        TestHost.idle(500)
        assertEquals(R.id.loginFragment, home.navController.currentDestination?.id)
    }

    @Test
    fun loggedInUserGoesHome() {
        // The flag is set before the activity is built, so the splash reads it on start.
        TestHost.repository.saveLogin(true)
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        TestHost.idle(3_500)
        assertEquals("com.dormemex.home.HomeActivity", shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
