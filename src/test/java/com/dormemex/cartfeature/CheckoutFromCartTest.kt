/*
 * Walks checkout from a full cart through the shipping choice, the bill and the placed order,
 * against the backend. The helpers nav, screen and at find the home graph's controller, its shown
 * fragment and a wait for a destination. startCheckout opens the cart and taps Complete,
 * pickMethod picks pickup or delivery on the bill, and placeOrder picks a payment and waits until
 * the server's order count grows. Orders, wallet and addresses are read and written straight
 * through TestHost.api, and the online payment's redirect is fetched by the test and handed to the
 * web view's client.
 */
package com.dormemex.cartfeature

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.cartfeature.webview.WebViewFragment
import com.dormemex.home.HomeActivity
import com.dormemex.home.cart.CartTest
import com.google.gson.JsonObject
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

/** J34 start checkout (pickup or delivery), J35 the checkout address, J36 bill and order, J37 online payment and done. */
@RunWith(RobolectricTestRunner::class)
class CheckoutFromCartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    private fun nav(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment).navController

    private fun screen(home: HomeActivity): Fragment =
        (home.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Gives idleUntil's Boolean: true once the home graph reaches [destination], false if the wait
     * ends first. Callers wrap it in assertTrue or check.
     */
    private fun at(home: HomeActivity, destination: Int) = TestHost.idleUntil { nav(home).currentDestination?.id == destination }

    /** Opens the cart with [course] in it and taps Complete, as a logged-in user does. */
    private fun startCheckout(course: Int, before: () -> Unit = {}): HomeActivity {
        // The [before] block runs inside openCart, so whatever it sets up on the server, such as
        // addresses, exists before the cart screen opens.
        val home = CartTest.openCart(course, before = before)
        Thread.sleep(400) // the cart's coupon field reports its text after 300 ms of real time (RxBinding debounce)
        TestHost.idle(200)
        home.findViewById<View>(R.id.completeBtn).performClick()
        // check rather than an assertion: the shipping choice must show before any test goes on.
        check(at(home, R.id.selectMethod))
        TestHost.idle(300)
        return home
    }

    /** The rows of [list] laid out, each with its texts. */
    private fun rows(list: RecyclerView): List<View> {
        // Lays the list out first so its child views exist. Only rows laid out as children are
        // returned, not every adapter item.
        CartTest.layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Matches any text of the row containing [text], not an exact match. first throws if no row
     * matches, which fails the test.
     */
    private fun row(list: RecyclerView, text: String) = rows(list).first { row -> CartTest.texts(row).any { text in it } }

    private fun shown(home: HomeActivity) = screen(home).requireView()

    private fun payments(home: HomeActivity) = shown(home).findViewById<View>(R.id.paymentLay).findViewById<RecyclerView>(R.id.rvPaymentMethods)

    /**
     * Picks pickup or delivery on the bill and waits for the bill that follows. Taps again if no bill shows:
     * OrdersViewModel keeps the bill's states in a StateFlow and sets SuccessApiState right after SuccessState,
     * so a collector that runs late sees only the last (conflation).
     */
    private fun pickMethod(home: HomeActivity, radio: Int, list: Int) {
        // Up to three taps; any stops at the first tap whose wait succeeds. For example, a first
        // tap whose bill state was conflated away gives false, and the second tap then succeeds.
        // The check message lists the screen's texts.
        check((1..3).any {
            shown(home).findViewById<View>(radio).performClick()
            // The bill counts as shown when the chosen section is visible and its inner rvMethods
            // has at least one item. A missing adapter counts as zero items.
            TestHost.idleUntil(10_000) { shown(home).findViewById<View>(list).isShown && (shown(home).findViewById<View>(list)
                .findViewById<RecyclerView>(R.id.rvMethods).adapter?.itemCount ?: 0) > 0 }
        }) { "bill: ${TestHost.texts(home)}" }
        TestHost.idle(300)
    }

    /** Picks the payment [label] (unless [paymentPicked]), taps Complete and gives the order the server placed. */
    private fun placeOrder(home: HomeActivity, label: String, paymentPicked: Boolean = false): JsonObject {
        val complete = shown(home).findViewById<View>(R.id.completeBtn)
        // With no payment picked yet, Complete must start disabled. [paymentPicked] skips this for
        // a bill where a payment was already tapped.
        if (!paymentPicked) assertFalse(complete.isEnabled)
        row(payments(home), label).performClick()
        assertTrue(complete.isEnabled)
        // Counts the orders before the tap, so the wait below ends only when a new order exists.
        // On failure the message shows the texts of the dialogs shown.
        val before = TestHost.api("GET", "orders").getAsJsonArray("records").size()
        complete.performClick()
        check(TestHost.idleUntil { TestHost.api("GET", "orders").getAsJsonArray("records").size() > before }) {
            "no order: ${ShadowDialog.getShownDialogs().map { CartTest.texts(it.window!!.decorView) }}"
        }
        // The first record of the list is taken as the order just placed.
        return TestHost.api("GET", "orders").getAsJsonArray("records")[0].asJsonObject
    }

    private fun wallet(): Double = TestHost.api("GET", "cart").getAsJsonObject("customer")["walletBalance"].asDouble

    private fun addAddress(name: String, verified: Boolean): Int {
        // The phone gets a random two-digit suffix, e.g. 42 gives 500000042. The address text is
        // "<name> street", which the tests later use to find the row.
        val id = TestHost.api("POST", "addresses?name=$name&phone=5000000${(10..99).random()}&address=$name%20street&city=1")
            .getAsJsonObject("record")["id"].asInt
        // Verifies the address with the code the server issued for it, so only addresses passed
        // with [verified] true are verified.
        if (verified) TestHost.api("POST", "addresses/$id/verify?code=${TestHost.server.addressCode(id)}")
        return id
    }

    @Test
    fun cartActivityOpensOnTheShippingChoice() {
        TestHost.login()
        // CartActivity is built on its own here, and its cart graph must open directly on the
        // shipping choice.
        val activity = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        TestHost.idle(300)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.cart_nav_host) as NavHostFragment).navController
        assertEquals(R.id.selectMethod, nav.currentDestination?.id)
        // The branch-receive string starts a longer text, so the match is on its start.
        assertTrue(TestHost.texts(activity).any { it.startsWith(activity.getString(R.string.recieve_branch)) })
    }

    @Test
    fun pickupFromABranchPaidFromTheWalletPlacesTheOrderAndShowsDone() {
        val home = startCheckout(4)
        assertTrue(TestHost.texts(home).any { it.startsWith(home.getString(R.string.recieve_branch)) })
        home.findViewById<View>(R.id.branchReceive).performClick()
        assertTrue(at(home, R.id.billFragment))
        TestHost.idle(500)

        pickMethod(home, R.id.rbPickup, R.id.branchLay)
        val branches = shown(home).findViewById<View>(R.id.branchLay).findViewById<RecyclerView>(R.id.rvMethods)
        row(branches, "Jeddah Branch").findViewById<View>(R.id.rbShipping).performClick()
        // The balance is read before the order, so the drop must equal the order's total price,
        // within 0.01 for floating-point error.
        val walletBefore = wallet()
        val order = placeOrder(home, "Wallet")

        assertTrue(at(home, R.id.doneFragment))
        assertEquals("#${order["id"].asInt}", shown(home).findViewById<TextView>(R.id.tvId).text.toString())
        assertEquals("pickup", order["orderMethod"].asString)
        assertEquals("Jeddah Branch", order.getAsJsonObject("branch")["name"].asString)
        assertEquals("completed", order["status"].asString)
        assertEquals(walletBefore - order["totalPrice"].asDouble, wallet(), 0.01)

        // From done, the order button opens the order's details, and back returns to done, whose
        // home button leads to the home screen.
        shown(home).findViewById<View>(R.id.orderBtn).performClick()
        assertTrue(at(home, R.id.orderDetailsFragment))
        nav(home).popBackStack()
        assertTrue(at(home, R.id.doneFragment))
        shown(home).findViewById<View>(R.id.homeBtn).performClick()
        assertTrue(at(home, R.id.homeFragment))
    }

    @Test
    fun homeDeliveryTakesTheChosenVerifiedAddressAndShippingToTheOrder() {
        // Set inside the setup block, which runs before the cart opens, and later reassigned to
        // "Home" for the second address choice.
        lateinit var chosen: String
        val home = startCheckout(2) {
            addAddress("Home", verified = true)
            chosen = "Office"
            addAddress(chosen, verified = true)
            addAddress("Flat", verified = false)
        }
        // Home delivery: the address list; an unverified address goes to its verification first
        home.findViewById<View>(R.id.homBtn).performClick()
        assertTrue(at(home, R.id.addressesFragment))
        // Waits for all three addresses each time it is called, because the list loads again after
        // each navigation back to it.
        fun addresses() = home.findViewById<RecyclerView>(R.id.rvAddresses).also { list ->
            check(TestHost.idleUntil { list.adapter?.itemCount == 3 }) { "addresses: ${list.adapter?.itemCount} ${TestHost.texts(home)}" }
            TestHost.idle(300)
        }
        // "Flat" is the unverified address, so saving it must lead to verification rather than to
        // the bill.
        row(addresses(), "Flat street").performClick()
        home.findViewById<View>(R.id.saveAddressBtn).performClick()
        assertTrue(at(home, R.id.verifyFragment))
        nav(home).popBackStack()
        assertTrue(at(home, R.id.addressesFragment))

        // a verified one is taken to the bill
        row(addresses(), "$chosen street").performClick()
        home.findViewById<View>(R.id.saveAddressBtn).performClick()
        assertTrue(at(home, R.id.billFragment))
        TestHost.idle(500)

        pickMethod(home, R.id.rbDelivery, R.id.shippingCompanyLay)
        assertTrue(TestHost.texts(home).any { "$chosen street" in it })

        // another address, chosen from the bill, comes back to it
        chosen = "Home"
        shown(home).findViewById<View>(R.id.tvAnotherAddress).performClick()
        assertTrue(at(home, R.id.addressesFragment))
        row(addresses(), "$chosen street").performClick()
        home.findViewById<View>(R.id.saveAddressBtn).performClick()
        assertTrue(at(home, R.id.billFragment))
        assertTrue(TestHost.idleUntil { TestHost.texts(home).any { "$chosen street" in it } })
        TestHost.idle(500)
        // a payment alone does not complete a delivery: it needs a shipping method too
        row(payments(home), "Credit card").performClick()
        assertFalse(shown(home).findViewById<View>(R.id.completeBtn).isEnabled)
        val shipping = shown(home).findViewById<View>(R.id.shippingCompanyLay).findViewById<RecyclerView>(R.id.rvMethods)
        row(shipping, "Standard delivery").findViewById<View>(R.id.rbShipping).performClick()
        TestHost.idle(1000)
        // (the card here: the wallet is the pickup test's; the billing page is the online test's)
        val order = placeOrder(home, "Credit card", paymentPicked = true)

        // A card payment leads to the web view, not to done.
        assertTrue(at(home, R.id.webViewFragment))
        assertEquals("delivery", order["orderMethod"].asString)
        assertEquals("$chosen street", order.getAsJsonObject("address")["address"].asString)
        assertEquals("standard", order.getAsJsonObject("shippingMethod")["name"].asString)
    }

    /** Places the cart's order with the card and lets the web view follow the billing page's answer. */
    private fun payOnline(home: HomeActivity) {
        placeOrder(home, "Credit card")
        check(at(home, R.id.webViewFragment))
        TestHost.idle(300)
        val webView = (screen(home) as WebViewFragment).requireView().findViewById<WebView>(R.id.webView)
        // The billing page the web view last loaded. It is fetched with redirects off, and its
        // Location header is taken as the page's answer; the !! fails if no redirect came.
        val page = shadowOf(webView).lastLoadedUrl
        val answer = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).build()).execute().use { it.header("Location")!! }
        // Hands the answer URL to the fragment's WebViewClient as if the web view itself had been
        // sent there. The String overload is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, answer)
        TestHost.idle(500)
    }

    @Test
    fun onlinePaymentUnpaidShowsTheFailurePaidOneShowsDone() {
        val home = startCheckout(3)
        home.findViewById<View>(R.id.branchReceive).performClick()
        assertTrue(at(home, R.id.billFragment))
        TestHost.idle(500)
        pickMethod(home, R.id.rbPickup, R.id.branchLay)
        val branches = shown(home).findViewById<View>(R.id.branchLay).findViewById<RecyclerView>(R.id.rvMethods)
        row(branches, "Riyadh Main Branch").findViewById<View>(R.id.rbShipping).performClick()

        // With payment off, the billing page answers unpaid, and the app must show the failure
        // dialog and stay on the bill.
        TestHost.server.setOnlinePaymentPays(false)
        payOnline(home)
        assertTrue(ShadowDialog.getShownDialogs().any { "Payment failed" in CartTest.texts(it.window!!.decorView) })
        assertTrue(at(home, R.id.billFragment))

        // the order took the cart; put the course back and pay again, the billing service now paying
        TestHost.api("POST", "cart?id=3&quantity=1&type=course")
        pickMethod(home, R.id.rbPickup, R.id.branchLay)
        TestHost.server.setOnlinePaymentPays(true)
        // finally restores the unpaid setting even if the payment fails, so later tests start from
        // it.
        try {
            payOnline(home)
        } finally {
            TestHost.server.setOnlinePaymentPays(false)
        }
        assertTrue(at(home, R.id.doneFragment))
        // Checks the newest order, the first record, as completed after the paid retry.
        val order = TestHost.api("GET", "orders").getAsJsonArray("records")[0].asJsonObject
        assertEquals("completed", order["status"].asString)
        assertEquals("#${order["id"].asInt}", shown(home).findViewById<TextView>(R.id.tvId).text.toString())
    }
}
