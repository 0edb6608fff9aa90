/*
 * Opens ContactUsActivity for a logged-in user and checks the form. The email field is prefilled
 * from the account, and sending with empty fields shows both error labels while keeping the
 * activity open. A filled form with a chosen message type is then sent, which finishes the
 * activity, and the type the server received is read back.
 */
package com.dormemex.home.menu

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.dormemex.academy.TestHost
import com.dormemex.home.R
import com.dormemex.home.menu.contact_us.ContactUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J55: contact us, as the menu's "Contact us" opens it for a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun emptyFieldsAreRefusedAndAFilledFormIsSent() {
        TestHost.login()
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        TestHost.idle(1_000)
        // The email comes from the logged-in account without the user typing it.
        assertEquals("user@example.com", activity.findViewById<EditText>(R.id.etEmail).text.toString())

        activity.findViewById<View>(R.id.sendBtn).performClick()
        TestHost.idle(800)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvErrorTitle).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvErrorBody).visibility)
        // A refused send must leave the form open.
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.etTitle).setText("Course access")
        activity.findViewById<EditText>(R.id.etBody).setText("I cannot open the second lesson.")
        // the user picks "Complaint" from the type list: the fixed key goes out, not the shown text
        activity.findViewById<AutoCompleteTextView>(R.id.msgTypeEditText).onItemClickListener.onItemClick(null, null, 0, 0L)
        activity.findViewById<View>(R.id.sendBtn).performClick()
        // Finishing the activity is the sign that the message was sent.
        assertTrue(TestHost.idleUntil { activity.isFinishing })
        assertEquals("complain", TestHost.server.lastContactType())
    }
}
