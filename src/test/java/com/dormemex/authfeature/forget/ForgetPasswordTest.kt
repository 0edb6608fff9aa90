/*
 * Walks the forgotten-password flow that the login's forget link opens. An e-mail requests a code,
 * the code read back from the test server opens the new-password step, and the new password then
 * works for a fresh login. The helpers type, click and shows act on whatever views the activity
 * currently holds, so etPhone and completeBtn mean the field and button of whichever step is
 * showing. The second test checks that a malformed address sends no code, that a wrong code brings
 * the server's error dialog, and that mismatched passwords keep the user on the password step.
 */
package com.dormemex.authfeature.forget

import android.view.View
import android.widget.EditText
import com.dormemex.academy.TestHost
import com.dormemex.authfeature.AuthActivity
import com.dormemex.authfeature.R
import com.dormemex.authfeature.register.RegisterTest.Companion.dialogText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10-J12: forgotten password from the login's "forget" link: code request, code, new password, login. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    private fun AuthActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun AuthActivity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * A view that is missing gives null and counts as not shown, as does one inside a hidden
     * parent.
     */
    private fun AuthActivity.shows(id: Int) = findViewById<View>(id)?.isShown == true

    /** The app's start (splash, intro, login), then the login's "forget" link. */
    private fun openForget(): AuthActivity {
        val activity = TestHost.openLogin()
        activity.click(R.id.tvForget)
        TestHost.idle(300)
        return activity
    }

    @Test
    fun codeThenNewPasswordThenLoginWithIt() {
        val activity = openForget()
        // The e-mail goes into etPhone, the field this step reads.
        activity.type(R.id.etPhone, "layla@example.com")
        activity.click(R.id.completeBtn)
        assertTrue(TestHost.idleUntil { TestHost.texts(activity).contains("Reset password") })

        // lastCode returns the code the test server recorded for this e-mail; it is null until a
        // code has been requested.
        activity.type(R.id.etCode, TestHost.server.lastCode("layla@example.com")!!)
        activity.click(R.id.completeBtn)
        assertTrue(TestHost.idleUntil { activity.shows(R.id.etConfPass) })

        activity.type(R.id.etPass, "NewPass9")
        activity.type(R.id.etConfPass, "NewPass9")
        activity.click(R.id.completeBtn)
        assertTrue(TestHost.idleUntil { activity.shows(R.id.loginBtn) })

        // A fresh login with the new password must open HomeActivity.
        assertEquals("com.dormemex.home.HomeActivity", TestHost.login("layla@example.com", "NewPass9").component?.className)
    }

    @Test
    fun badMailWrongCodeAndMismatchAreRefused() {
        val activity = openForget()
        activity.type(R.id.etPhone, "omar@")
        activity.click(R.id.completeBtn)
        TestHost.idle(300)
        assertTrue(activity.shows(R.id.tvErrorMail))
        // No recorded code shows that no request went out for the malformed address.
        assertNull(TestHost.server.lastCode("omar@example.com"))

        activity.type(R.id.etPhone, "omar@example.com")
        activity.click(R.id.completeBtn)
        assertTrue(TestHost.idleUntil { activity.shows(R.id.etCode) })
        // A code that differs from the one the server recorded.
        activity.type(R.id.etCode, "0000")
        activity.click(R.id.completeBtn)
        assertTrue(TestHost.idleUntil { dialogText() == "The code is wrong." })

        activity.type(R.id.etCode, TestHost.server.lastCode("omar@example.com")!!)
        activity.click(R.id.completeBtn)
        assertTrue(TestHost.idleUntil { activity.shows(R.id.etConfPass) })
        activity.type(R.id.etPass, "NewPass9")
        activity.type(R.id.etConfPass, "NewPass8")
        activity.click(R.id.completeBtn)
        TestHost.idle(500)
        assertTrue(activity.shows(R.id.tvErrorConfPass))
        // The screen stays on the password step with its confirm field still visible.
        assertTrue(activity.shows(R.id.etConfPass))
    }
}
