package com.ixritia.addressfeature

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J78: verifying an address by the code sent to its phone. */
@RunWith(RobolectricTestRunner::class)
class VerifyAddressFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * This is set inside the seeding lambda of openVerify. JUnit makes a fresh instance for each
     * test method, so the field holds only the current test's address.
     */
    private var id = 0

    /** Opens the book with one new unverified address and taps its "verify". */
    private fun openVerify(): AddressActivity {
        val book = AddressTestSupport.openAddressBook { id = AddressTestSupport.seedAddress("3 Verify Lane") }
        val list = book.findViewById<RecyclerView>(R.id.rvAddresses)
        assertTrue(TestHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        TestHost.idle(300)
        // The last row is used because the address just seeded is expected at the end, even when
        // earlier tests have left other addresses in the list.
        val row = (0 until list.adapter!!.itemCount).last()
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tvVerifyAddress).performClick()
        TestHost.idle(500)
        return book
    }

    /**
     * single throws unless exactly one of the user's addresses has this id.
     */
    private fun verified() = AddressTestSupport.addresses().single { it["id"].asInt == id }["isVerified"].asBoolean

    @Test
    fun rightCodeVerifiesTheAddressAndReturnsToTheBook() {
        val book = openVerify()
        book.findViewById<EditText>(R.id.otp_view).setText(TestHost.server.addressCode(id))
        // Typing a full code must enable the button before any click is made.
        assertTrue(book.findViewById<View>(R.id.completeBtn).isEnabled)
        book.findViewById<View>(R.id.completeBtn).performClick()
        // Finding rvAddresses in the activity again shows that the verify screen has closed and
        // the book is back.
        assertTrue(TestHost.idleUntil { book.findViewById<View>(R.id.rvAddresses) != null })
        assertTrue(verified())
    }

    @Test
    fun wrongCodeShowsTheServersError() {
        val book = openVerify()
        val code = TestHost.server.addressCode(id)
        // Any code but the real one is sent: if the server's code is 1111 the test types 2222,
        // otherwise it types 1111. This way the wrong code can never match by chance.
        book.findViewById<EditText>(R.id.otp_view).setText(if (code == "1111") "2222" else "1111")
        book.findViewById<View>(R.id.completeBtn).performClick()
        // The backend's message for a wrong address code is expected to appear as text in a
        // dialog.
        assertTrue(TestHost.idleUntil { AddressTestSupport.dialogTexts().contains("The verification code is wrong.") })
        assertEquals(false, verified())
    }
}
