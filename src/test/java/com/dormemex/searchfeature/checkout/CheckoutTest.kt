/*
 * Exercises the buy-now payment sheet from the home activity against the test backend. openSheet
 * opens it through PaymentMethods.show and waits until its method list holds two entries. pick
 * lays the list out and taps the row whose texts contain a label. Each test compares the sheet
 * with the server's own checkout totals or wallet balance read through api, then follows
 * navigation and the latest toast. payOnline plays the card flow by fetching the billing page
 * itself and feeding its redirect Location to the web view client.
 */
package com.dormemex.searchfeature.checkout

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.home.HomeActivity
import com.dormemex.home.cart.CartTest
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.checkout.payment.BottomSheetPayment
import com.dormemex.searchfeature.checkout.payment.PaymentMethods
import com.dormemex.searchfeature.webview.WebViewFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J38: the buy-now sheet (course, book, service), its coupon, wallet and online payment. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * Logs in, starts HomeActivity fully and idles for its first loads before a sheet is opened.
     */
    private fun home(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, TestHost.login()).setup().get().also { TestHost.idle(500) }

    /** Opens the sheet as the app's buy buttons do and waits for its payment methods. */
    private fun openSheet(home: HomeActivity, id: Int, type: Constants_Api.TYPES): BottomSheetPayment {
        PaymentMethods.show(home, id, type.name)
        // The sheet is looked up again on each poll because it is added asynchronously; on timeout
        // the message lists the fragments and dialog texts.
        check(TestHost.idleUntil { sheet(home)?.view?.findViewById<RecyclerView>(R.id.rvMethods)?.adapter?.itemCount == 2 }) {
            "no methods: ${home.supportFragmentManager.fragments} ${ShadowDialog.getShownDialogs().map { CartTest.texts(it.window!!.decorView) }}"
        }
        TestHost.idle(300)
        return sheet(home)!!
    }

    /**
     * lastOrNull picks the most recently added sheet when several exist, and null when none has
     * been added yet.
     */
    private fun sheet(home: HomeActivity) = home.supportFragmentManager.fragments.filterIsInstance<BottomSheetPayment>().lastOrNull()

    private fun pick(sheet: BottomSheetPayment, label: String) {
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvMethods)
        // Children exist only after layout, so the list is laid out before its rows are searched;
        // first throws if no row shows the label.
        CartTest.layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { label in CartTest.texts(it) }.performClick()
    }

    private fun nav(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(com.dormemex.home.R.id.home_nav_host) as NavHostFragment).navController

    /**
     * Reads the balance from the cart endpoint's customer object, the value the wallet purchase is
     * expected to lower.
     */
    private fun wallet(): Double = TestHost.api("GET", "cart").getAsJsonObject("customer")["walletBalance"].asDouble

    private fun price(sheet: BottomSheetPayment) = sheet.requireView().findViewById<TextView>(R.id.tvPrice).text.toString()

    @Test
    fun courseBoughtFromTheWalletSubscribesAndLowersTheBalance() {
        val home = home()
        val sheet = openSheet(home, 4, Constants_Api.TYPES.COURSE)
        val buy = sheet.requireView().findViewById<View>(R.id.buyBtn)
        // The buy button stays disabled until a payment method is picked.
        assertFalse(buy.isEnabled)
        val total = TestHost.api("GET", "orders/checkout?id=4&type=course").getAsJsonObject("cart")
            .getAsJsonObject("totalFinalPrice")
        assertEquals(total["valueText"].asString, price(sheet))
        val before = wallet()
        pick(sheet, "Wallet")
        assertTrue(buy.isEnabled)
        buy.performClick()
        assertTrue(TestHost.idleUntil { nav(home).currentDestination?.id == com.dormemex.coursesfeature.R.id.courseDetailsFragment })
        // The balance must fall by exactly the server's final total, within a cent.
        assertEquals(before - total["value"].asDouble, wallet(), 0.01)
        assertEquals("Subscribed successfully", CartTest.toast())
    }

    @Test
    fun couponLowersTheSheetsTotalAndItsRemovalRestoresIt() {
        val home = home()
        val sheet = openSheet(home, 3, Constants_Api.TYPES.COURSE)
        val before = price(sheet)
        sheet.requireView().findViewById<EditText>(R.id.etCoupon).setText("SAVE10")
        TestHost.idle(500)
        sheet.requireView().findViewById<View>(R.id.saveCouponBtn).performClick()
        assertTrue(TestHost.idleUntil { CartTest.toast() == "Coupon applied" })
        TestHost.idle(300)
        // The expected discounted total comes from the same checkout call with code=SAVE10, so the
        // sheet must show the server's price rather than a fixed figure.
        val discounted = TestHost.api("GET", "orders/checkout?id=3&type=course&code=SAVE10").getAsJsonObject("cart")
            .getAsJsonObject("totalFinalPrice")["valueText"].asString
        assertEquals(discounted, price(sheet))
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.ivRemoveCoupon).visibility)

        sheet.requireView().findViewById<View>(R.id.ivRemoveCoupon).performClick()
        assertTrue(TestHost.idleUntil { CartTest.toast() == "Coupon removed" })
        TestHost.idle(300)
        // Removing the coupon must bring back exactly the text read before it was applied.
        assertEquals(before, price(sheet))
    }

    @Test
    fun bookBoughtFromTheWalletOpensMyBookOrders() {
        val home = home()
        val sheet = openSheet(home, 1, Constants_Api.TYPES.BOOK)
        pick(sheet, "Wallet")
        sheet.requireView().findViewById<View>(R.id.buyBtn).performClick()
        assertTrue(TestHost.idleUntil { nav(home).currentDestination?.id == com.dormemex.home.R.id.ordersFragment })
        // The orders screen is opened with a type argument matching what was bought.
        assertEquals("book", nav(home).currentBackStackEntry?.arguments?.getString("type"))
        assertEquals("Purchased successfully", CartTest.toast())
    }

    /** Buys [id] of [type] online and lets the web view follow the billing page's answer. */
    private fun payOnline(home: HomeActivity, id: Int, type: Constants_Api.TYPES): WebViewFragment {
        val sheet = openSheet(home, id, type)
        pick(sheet, "Credit card")
        sheet.requireView().findViewById<View>(R.id.buyBtn).performClick()
        check(TestHost.idleUntil { nav(home).currentDestination?.id == R.id.online_webViewFragment })
        TestHost.idle(300)
        val fragment = (home.supportFragmentManager.findFragmentById(com.dormemex.home.R.id.home_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as WebViewFragment
        val webView = fragment.requireView().findViewById<WebView>(R.id.webView)
        // The shadow records the URL the fragment loaded; that billing page is requested directly
        // with redirects off, so its Location header carries the payment answer.
        val page = shadowOf(webView).lastLoadedUrl
        val answer = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).build()).execute().use { it.header("Location")!! }
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, answer)
        TestHost.idle(500)
        return fragment
    }

    @Test
    fun unpaidOnlinePaymentShowsTheFailureAndPaidOneOpensTheOrders() {
        val home = home()
        // The server's payment result is set per call; this first pass leaves the payment unpaid.
        TestHost.server.setOnlinePaymentPays(false)
        payOnline(home, 1, Constants_Api.TYPES.UTILITY)
        assertTrue(ShadowDialog.getShownDialogs().any { "Payment failed" in CartTest.texts(it.window!!.decorView) })
        // After the failure dialog, the app must leave the web view screen.
        assertTrue(TestHost.idleUntil { nav(home).currentDestination?.id != R.id.online_webViewFragment })

        TestHost.server.setOnlinePaymentPays(true)
        try {
            payOnline(home, 1, Constants_Api.TYPES.UTILITY)
        } finally {
            TestHost.server.setOnlinePaymentPays(false)
        }
        assertTrue("at ${nav(home).currentDestination?.label}: ${ShadowDialog.getShownDialogs().map { CartTest.texts(it.window!!.decorView) }}",
            TestHost.idleUntil { nav(home).currentDestination?.id == com.dormemex.home.R.id.ordersFragment })
        assertEquals("utility", nav(home).currentBackStackEntry?.arguments?.getString("type"))
        assertEquals("Purchased successfully", CartTest.toast())
    }
}
