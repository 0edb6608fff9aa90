package com.ixritia.addressfeature

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J76: the address book lists the user's addresses and deletes one after the question. */
@RunWith(RobolectricTestRunner::class)
class AddressesFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // This runs once for all tests in the class, while each test logs in again through
            // openAddressBook.
            TestHost.startBackend()
        }
    }

    @Test
    fun listsTheAddressesAndDeletesOne() {
        val book = AddressTestSupport.openAddressBook {
            AddressTestSupport.seedAddress("12 King Fahd Road")
            AddressTestSupport.seedAddress("7 Tahlia Street")
        }
        val list = book.findViewById<RecyclerView>(R.id.rvAddresses)
        assertTrue(TestHost.idleUntil { list.adapter?.itemCount == 2 })
        TestHost.idle(300)
        // The seeded phone is 501234567, and the list is expected to show it with 966 in front:
        // 966501234567.
        assertTrue(TestHost.texts(book).containsAll(listOf("12 King Fahd Road", "7 Tahlia Street", "966501234567")))

        // The assertions below expect position 0 to be "12 King Fahd Road", so only "7 Tahlia
        // Street" should remain after the delete.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.removeTextView).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The result of this wait is not asserted. The next line still checks the outcome, and on
        // failure it reports the list it actually found.
        TestHost.idleUntil { AddressTestSupport.addresses().size == 1 }
        assertEquals(listOf("7 Tahlia Street"), AddressTestSupport.addresses().map { it["address"].asString })
        assertEquals(1, list.adapter?.itemCount)
    }
}
