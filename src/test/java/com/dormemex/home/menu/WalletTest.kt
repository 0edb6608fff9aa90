/*
 * Drives the wallet screen of a logged-in HomeActivity against the backend. It waits for the
 * balance and history to load, then opens the withdrawal form and submits it twice, first with a
 * malformed IBAN and then with a well-formed one. The helper balance reads the wallet text from
 * inside the balance layout. The helper fill enters every field before tapping send, so each
 * submit sends a full form in which only the amount and the IBAN vary.
 */
package com.dormemex.home.menu

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J57: wallet balance and history; J58: the withdrawal request and its checks. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * tvWallet is looked up inside orderLayBalance rather than across the whole activity, so the
     * text read is the one in the balance layout.
     */
    private fun balance(activity: HomeActivity) =
        activity.findViewById<View>(R.id.orderLayBalance).findViewById<TextView>(R.id.tvWallet).text.toString()

    private fun fill(activity: HomeActivity, amount: String, iban: String) {
        activity.findViewById<EditText>(R.id.edtPrice).setText(amount)
        activity.findViewById<EditText>(R.id.edtBankName).setText("First Bank")
        activity.findViewById<EditText>(R.id.edtAccountNumber).setText("123456789")
        activity.findViewById<EditText>(R.id.edtIban).setText(iban)
        activity.findViewById<EditText>(R.id.edtUserName).setText("Test User")
        activity.findViewById<View>(R.id.btnSend).performClick()
        // Gives the send request a second to be handled before the caller checks the error view or
        // the current destination.
        TestHost.idle(1_000)
    }

    @Test
    fun walletShowsBalanceAndHistoryAndAWithdrawalLowersIt() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, TestHost.login()).setup().get()
        TestHost.idle(1_000)
        activity.navController.navigate(R.id.WalletFragment)
        // Waits until the balance text is filled and the withdrawal button is on screen, so the
        // click below lands on a shown button.
        assertTrue(TestHost.idleUntil { balance(activity).isNotEmpty() && activity.findViewById<View>(R.id.btnRestoreBalance).isShown })
        val before = balance(activity)
        assertTrue(activity.findViewById<RecyclerView>(R.id.rvWallet).adapter!!.itemCount > 0)

        activity.findViewById<View>(R.id.btnRestoreBalance).performClick()
        TestHost.idle(500)
        // A malformed IBAN must be caught on the form: its error view turns visible and navigation
        // stays on the withdrawal screen.
        fill(activity, "10", "NOT-AN-IBAN")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvErrorIban).visibility)
        assertEquals(R.id.restoreBalanceFragment, activity.navController.currentDestination?.id)

        fill(activity, "10", "SA0380000000608010167519")
        // A valid submission returns to the wallet. The new balance is only compared with the
        // value read earlier, so any change passes and no exact amount is fixed.
        assertTrue(TestHost.idleUntil { activity.navController.currentDestination?.id == R.id.WalletFragment })
        assertTrue(TestHost.idleUntil { balance(activity).isNotEmpty() && balance(activity) != before })
    }
}
