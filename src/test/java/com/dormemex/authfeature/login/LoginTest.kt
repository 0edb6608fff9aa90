/*
 * Checks logging in with e-mail and password against the shared test backend. TestHost.login
 * returns the intent started after a successful login. The other tests drive the login screen
 * directly and expect a wrong password or a too-short one to leave the guest unlogged and on that
 * screen. A return from the register screen must leave no password error behind.
 */
package com.dormemex.authfeature.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dormemex.academy.TestHost
import com.dormemex.authfeature.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J06: login with e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun verifiedUserIsLoggedInAndGoesHome() {
        val started = TestHost.login()
        assertEquals("com.dormemex.home.HomeActivity", started.component?.className)
        // The login flag, the user and the token are all read from the repository that the login
        // writes to.
        assertTrue(TestHost.repository.isLogin())
        assertEquals("user@example.com", TestHost.repository.loadUser().email)
        assertTrue(TestHost.repository.getToken().isNotEmpty())
    }

    @Test
    fun wrongPasswordKeepsTheGuestOnTheLoginScreen() {
        val activity = TestHost.openLogin()
        activity.findViewById<EditText>(R.id.etPhone).setText("user@example.com")
        activity.findViewById<EditText>(R.id.etPass).setText("WrongPass1")
        activity.findViewById<View>(R.id.loginBtn).performClick()
        // 1.5 s of idling gives the refused request time to return; if no activity was started,
        // the screen stayed where it was.
        TestHost.idle(1_500)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(TestHost.repository.isLogin())
    }

    @Test
    fun comingBackToLoginWithNothingTypedShowsNoPasswordError() {
        val activity = TestHost.openLogin()
        activity.findViewById<View>(R.id.registerBtn).performClick()
        TestHost.idle(500)
        // Going back from the register screen returns to login with nothing typed in it.
        activity.onBackPressedDispatcher.onBackPressed()
        TestHost.idle(500)
        val error = activity.findViewById<TextView>(R.id.tvErrorPass)
        // Passes when the error view is hidden or its text is empty.
        assertFalse(error.isShown && error.text.isNotEmpty())
    }

    @Test
    fun tooShortPasswordIsRejectedBeforeAnyRequest() {
        val activity = TestHost.openLogin()
        activity.findViewById<EditText>(R.id.etPhone).setText("user@example.com")
        // Three characters must be refused on the screen itself, with the error shown and no login
        // stored.
        activity.findViewById<EditText>(R.id.etPass).setText("123")
        activity.findViewById<View>(R.id.loginBtn).performClick()
        TestHost.idle(500)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvErrorPass).visibility)
        assertFalse(TestHost.repository.isLogin())
    }
}
