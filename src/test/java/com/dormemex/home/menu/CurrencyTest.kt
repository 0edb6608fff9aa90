/*
 * Logs in, opens the currencies sheet as a nav destination, picks the row titled "US Dollar" and
 * confirms. Once the sheet has closed, the wallet screen's balance must show "USD". The sheet is
 * always found again through the nav host's child fragments, so a null result also signals that it
 * has been dismissed.
 */
package com.dormemex.home.menu

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J52: a currency chosen in the currencies sheet (its handler's destination) and shown in prices. */
@RunWith(RobolectricTestRunner::class)
class CurrencyTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * Returns the first DialogFragment hosted by the nav host, or null once it has been dismissed.
     */
    private fun sheet(activity: HomeActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()

    @Test
    fun theChosenCurrencyShowsInTheWalletBalance() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, TestHost.login()).setup().get()
        TestHost.idle(1_000)
        activity.navController.navigate(R.id.changeCurrencyBottom)
        // A lambda, so every poll looks up the sheet's list again. At least two rows must be bound
        // before one is chosen.
        val rows = { sheet(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerViewCurrencies) }
        assertTrue(TestHost.idleUntil { (rows()?.adapter?.itemCount ?: 0) >= 2 })
        // Only laid-out children are searched, so "US Dollar" must be among the visible rows;
        // first throws otherwise.
        val dollar = (0 until rows()!!.childCount).map { rows()!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvCurrencyName).text == "US Dollar" }
        dollar.performClick()
        TestHost.idle(300)
        // Confirms the choice with the sheet's button; the wait below passes only after the sheet
        // is gone.
        sheet(activity)!!.requireView().findViewById<View>(R.id.btnChangeCurrency).performClick()
        assertTrue(TestHost.idleUntil { sheet(activity) == null })

        activity.navController.navigate(R.id.WalletFragment)
        // If the views are not there yet, toString gives "null" instead of throwing, so the lambda
        // can be polled safely until the balance appears.
        val balance = { activity.findViewById<View>(R.id.orderLayBalance)?.findViewById<TextView>(R.id.tvWallet)?.text.toString() }
        assertTrue(TestHost.idleUntil { balance().contains("USD") })
    }
}
