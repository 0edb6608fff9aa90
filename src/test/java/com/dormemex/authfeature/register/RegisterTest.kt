/*
 * Drives the register screen reached from the intro and checks its field checks, its success path
 * to the verify screen, and the server's refusal of an e-mail that is already taken. The companion
 * holds helpers that other test classes import: openRegister reaches the screen, fill sets every
 * field and the terms box in one call, and dialogText reads the title of the latest dialog. error
 * returns a field's message only while it is visible, so null means the field passed its check.
 */
package com.dormemex.authfeature.register

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dormemex.academy.TestHost
import com.dormemex.authfeature.AuthActivity
import com.dormemex.authfeature.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J08: register from the login screen's register button. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }

        /** The app's start (splash, intro), then the intro's Register. */
        fun openRegister(): AuthActivity {
            val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
            // 3.5 s of idling lets the splash hand over to the intro, whose Register button is
            // then tapped.
            TestHost.idle(3_500)
            activity.findViewById<View>(R.id.registerBtn).performClick()
            TestHost.idle(300)
            return activity
        }

        fun AuthActivity.fill(first: String, last: String, phone: String, email: String, pass: String, confirm: String, terms: Boolean) {
            findViewById<EditText>(R.id.etFName).setText(first)
            findViewById<EditText>(R.id.etLName).setText(last)
            findViewById<EditText>(R.id.etPhone).setText(phone)
            findViewById<EditText>(R.id.etEmail).setText(email)
            findViewById<EditText>(R.id.etPass).setText(pass)
            findViewById<EditText>(R.id.etConfirmPass).setText(confirm)
            findViewById<CheckBox>(R.id.cbTerms).isChecked = terms
        }

        fun dialogText(): String? =
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_dialog_title)?.text?.toString()
    }

    private fun AuthActivity.error(id: Int): String? =
        findViewById<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun completeFormOpensTheVerifyScreen() {
        val activity = openRegister()
        activity.fill("Nour", "Saleh", "512345678", "nour@example.com", "Secret12", "Secret12", true)
        activity.findViewById<View>(R.id.registerBtn).performClick()
        assertTrue(TestHost.idleUntil { TestHost.texts(activity).contains("Verify account") })
        // The verify screen names the address the code went to, and the server has recorded a code
        // for it; nobody is logged in until that code is entered.
        assertTrue(TestHost.texts(activity).contains("Enter the code sent to nour@example.com"))
        assertTrue(TestHost.server.lastCode("nour@example.com") != null)
        assertFalse(TestHost.repository.isLogin())
    }

    @Test
    fun eachFieldCheckShowsItsMessageAndNothingIsSent() {
        val activity = openRegister()
        // Every field is wrong at once: empty names, letters in the phone, an address without an
        // @, an empty password, a mismatched confirmation and unticked terms.
        activity.fill("", "", "12ab", "not-a-mail", "", "x", false)
        activity.findViewById<View>(R.id.registerBtn).performClick()
        TestHost.idle(500)
        assertEquals("This field is required", activity.error(R.id.tvErrorFName))
        assertEquals("Invalid last name", activity.error(R.id.tvErrorLastName))
        assertEquals("Invalid phone number", activity.error(R.id.tvErrorPhone))
        assertEquals("Enter a valid e-mail address", activity.error(R.id.tvErrorMail))
        assertEquals("Invalid password", activity.error(R.id.tvErrorPass))
        assertEquals("The passwords do not match", activity.error(R.id.tvErrorConfirmPass))
        // The unticked terms are reported in a dialog, not beside the box.
        assertEquals("Please accept the terms and conditions", dialogText())

        // After the first tap each field is checked again as it changes.
        activity.findViewById<EditText>(R.id.etFName).setText("Ab")
        activity.findViewById<EditText>(R.id.etPass).setText("123")
        activity.findViewById<EditText>(R.id.etEmail).setText("ab@example.com")
        TestHost.idle(300)
        // The messages now differ from those of the first tap: "Ab" is two characters, and "123"
        // gets the password-field message.
        assertEquals("Must be at least 3 characters", activity.error(R.id.tvErrorFName))
        assertEquals("Check the password field", activity.error(R.id.tvErrorPass))
        // The e-mail error clears as soon as the address is valid, yet no code exists, because no
        // register tap followed the edits.
        assertNull(activity.error(R.id.tvErrorMail))
        assertNull(TestHost.server.lastCode("ab@example.com"))
    }

    @Test
    fun serverRefusalIsShown() {
        val activity = openRegister()
        // This e-mail already belongs to the backend's existing user, so the server refuses the
        // registration and its message is shown.
        activity.fill("Test", "Again", "512345670", "user@example.com", "Secret12", "Secret12", true)
        activity.findViewById<View>(R.id.registerBtn).performClick()
        assertTrue(TestHost.idleUntil { dialogText() == "The email has already been taken." })
        assertFalse(TestHost.texts(activity).contains("Verify account"))
    }
}
