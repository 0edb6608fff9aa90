/*
 * Checks that a new account is verified with the code the test server recorded for it.
 * registerAndOpenVerify registers with the e-mail and phone it is given, which differ per test so
 * the two accounts do not collide. sendCode types a code and taps complete. The right code logs
 * the user in and opens home. An empty code is refused on the screen, a wrong code by the server,
 * and once the resend timer has run out, the resend link brings a fresh code that then works.
 */
package com.dormemex.authfeature.verify_user

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dormemex.academy.TestHost
import com.dormemex.authfeature.AuthActivity
import com.dormemex.authfeature.R
import com.dormemex.authfeature.register.RegisterTest
import com.dormemex.authfeature.register.RegisterTest.Companion.dialogText
import com.dormemex.authfeature.register.RegisterTest.Companion.fill
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J09: a new account is verified with the code the server sent. */
@RunWith(RobolectricTestRunner::class)
class VerifyUserTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /** Registers through the register screen, which opens the verify screen. */
    private fun registerAndOpenVerify(email: String, phone: String): AuthActivity {
        val activity = RegisterTest.openRegister()
        activity.fill("Nour", "Saleh", phone, email, "Secret12", "Secret12", true)
        activity.findViewById<View>(R.id.registerBtn).performClick()
        assertTrue(TestHost.idleUntil { TestHost.texts(activity).contains("Verify account") })
        return activity
    }

    private fun AuthActivity.sendCode(code: String) {
        findViewById<EditText>(R.id.etCode).setText(code)
        findViewById<View>(R.id.completeBtn).performClick()
    }

    @Test
    fun rightCodeLogsTheUserInAndGoesHome() {
        val activity = registerAndOpenVerify("hala@example.com", "512345671")
        activity.sendCode(TestHost.server.lastCode("hala@example.com")!!)
        var started: String? = null
        // nextStartedActivity is consumed on reading, so the class name is captured inside the
        // wait.
        assertTrue(TestHost.idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it.component?.className } != null })
        assertEquals("com.dormemex.home.HomeActivity", started)
        assertTrue(TestHost.repository.isLogin())
        assertEquals("hala@example.com", TestHost.repository.loadUser().email)
    }

    @Test
    fun wrongCodeIsRefusedAndANewCodeCanBeAskedForAfterTheTimer() {
        val activity = registerAndOpenVerify("rami@example.com", "512345672")
        // An empty code gets the screen's own message; "0000" then goes to the server and is
        // refused there.
        activity.sendCode("")
        TestHost.idle(300)
        assertEquals("Invalid code", dialogText())
        activity.sendCode("0000")
        assertTrue(TestHost.idleUntil { dialogText() == "The verification code is wrong." })
        assertFalse(TestHost.repository.isLogin())

        val resend = activity.findViewById<TextView>(R.id.tvForgetHint)
        assertEquals(View.GONE, resend.visibility)
        // Advances the main looper's clock by 61 s, past the resend countdown, after which the
        // link shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, resend.visibility)
        resend.performClick()
        assertTrue(TestHost.idleUntil {
            // The confirmation is a toast with a custom view, so its text is read by the dialog
            // title id; the expected text includes its trailing space.
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_dialog_title)?.text?.toString() == "A new code was sent "
        })
        // The link hides again once a new code has been sent.
        assertEquals(View.GONE, resend.visibility)
        // lastCode now returns the newer code, which completes the verification.
        activity.sendCode(TestHost.server.lastCode("rami@example.com")!!)
        assertTrue(TestHost.idleUntil { shadowOf(activity).nextStartedActivity != null })
        assertTrue(TestHost.repository.isLogin())
    }
}
