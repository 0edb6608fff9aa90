/*
 * Opens an order's details by its deep link in a HomeActivity and checks re-order and course
 * rating against the backend. order must run first: it logs in, keeps the login intent in started,
 * empties the cart, adds one course and places a pickup order paid online, and optionally pays it.
 * openDetails builds the activity from that intent and keeps its controller so a test can recreate
 * the screen. rate calls the product adapter's rate callback directly, then fills in and sends the
 * BottomSheetRate dialog it opens.
 */
package com.dormemex.cartfeature.orders.order_details

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.app.data.model.cart_model.CartItem
import com.dormemex.app.data.model.orders.Product
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.adapters.OrderItemAdapter
import com.dormemex.cartfeature.rate.BottomSheetDone
import com.dormemex.cartfeature.rate.BottomSheetRate
import com.dormemex.cartfeature.rate.RTLRatingBar
import com.dormemex.home.HomeActivity
import com.dormemex.home.cart.CartTest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J43 order details and re-order, J44 rating an ordered course: from the order's link, as the notifications open it. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * Both lateinit: started is set by order and controller by openDetails, so reading either
     * before those calls throws.
     */
    private lateinit var started: Intent
    private lateinit var controller: ActivityController<HomeActivity>

    /** Logs in and places a pickup order of [course] paid online; [paid] lets the billing page pay it. Gives the order id. */
    private fun order(course: Int, paid: Boolean): Int {
        started = TestHost.login()
        // Emptied first, so the order holds only [course].
        TestHost.api("DELETE", "cart")
        TestHost.api("POST", "cart?id=$course&quantity=1&type=course")
        val placed = TestHost.api("POST", "orders?orderMethod=pickup&branch=1&paymentMethod=online")
        if (paid) {
            TestHost.server.setOnlinePaymentPays(true)
            try {
                // Fetching the checkout URL with redirects off, while the switch is on, makes the
                // server mark the order paid. The response is only closed.
                OkHttpClient.Builder().followRedirects(false).build()
                    .newCall(Request.Builder().url(placed["checkoutUrl"].asString).build()).execute().close()
            } finally {
                TestHost.server.setOnlinePaymentPays(false)
            }
        }
        return placed.getAsJsonObject("record")["id"].asInt
    }

    /** Opens the order's details by its link `orderDetailsFragment/{orderID}` and waits for the order. */
    private fun openDetails(id: Int): HomeActivity {
        controller = Robolectric.buildActivity(HomeActivity::class.java, started).setup()
        val home = controller.get()
        TestHost.idle(500)
        // A deep link URI that matches the orderDetailsFragment/{orderID} link, passed straight to
        // the nav controller.
        home.navController.navigate(NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/orderDetailsFragment/$id".toUri()).build())
        // Waits for both the details fragment and its "#id" text, so the order's data has loaded,
        // not just the screen.
        check(TestHost.idleUntil { screen(home) is OrderDetailsFragment && home.findViewById<TextView>(R.id.tvId)?.text == "#$id" })
        TestHost.idle(300)
        return home
    }

    private fun screen(home: HomeActivity): Fragment? =
        (home.supportFragmentManager.findFragmentById(com.dormemex.home.R.id.home_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * The texts of every shown dialog, flattened into one list.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().flatMap { CartTest.texts(it.window!!.decorView) }

    /** The rate action the order's product row offers for [course], then the sheet filled in and sent. */
    private fun rate(home: HomeActivity, course: Long, stars: Float, comment: String) {
        (home.findViewById<RecyclerView>(R.id.rvProducts).adapter as OrderItemAdapter)
            .onClickItemRate!!.invoke(CartItem(product = Product(id = course)), 0)
        TestHost.idle(300)
        // single() fails unless exactly one rate sheet is open.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<BottomSheetRate>().single().requireDialog()
        sheet.findViewById<RTLRatingBar>(R.id.ratingBar).rating = stars
        sheet.findViewById<EditText>(R.id.etComment).setText(comment)
        sheet.findViewById<View>(R.id.rateBtn).performClick()
    }

    @Test
    fun orderDetailsShowTheOrderAndReOrderPutsItsCourseBackInTheCart() {
        val id = order(3, paid = false)
        // Placing the order emptied the cart, so re-order has something to prove.
        assertEquals(0, TestHost.api("GET", "cart").getAsJsonObject("cart").getAsJsonArray("items").size())
        val home = openDetails(id)
        val record = TestHost.api("GET", "orders/$id").getAsJsonObject("record")
        val texts = TestHost.texts(home)
        assertTrue(texts.toString(), "Awaiting payment" in texts)
        assertTrue(texts.toString(), "Riyadh Main Branch" in texts)
        // Only the part of the total before the decimal point is matched, e.g. "250.00" gives
        // "250", so the screen's decimals do not matter.
        assertTrue(texts.toString(), texts.any { it.startsWith(record["totalPrice"].asString.substringBefore(".")) })

        home.findViewById<View>(R.id.reOrderBtn).performClick()
        assertTrue(TestHost.idleUntil { ShadowToast.getLatestToast() != null })
        assertTrue(CartTest.texts(ShadowToast.getLatestToast().view!!).contains(home.getString(R.string.re_order_successfully)))
        val items = TestHost.api("GET", "cart").getAsJsonObject("cart").getAsJsonArray("items")
        assertEquals(listOf(3), items.map { it.asJsonObject.getAsJsonObject("product")["id"].asInt })
    }

    @Test
    fun ratingAnOrderedCourseIsStoredAndTheOrderShowsReviewed() {
        val id = order(4, paid = true)
        val home = openDetails(id)
        assertTrue("Completed" in TestHost.texts(home))
        rate(home, 4, 5f, "Well explained")
        // After a successful rating the fragment tagged "rate" becomes the done sheet.
        assertTrue(TestHost.idleUntil { home.supportFragmentManager.findFragmentByTag("rate") is BottomSheetDone })
        val review = TestHost.api("GET", "reviews?course=4").getAsJsonArray("records").map { it.asJsonObject }
            .single { it["comment"].asString == "Well explained" }
        assertEquals(5.0, review["rate"].asDouble, 0.0)
        assertTrue(TestHost.api("GET", "orders/$id").getAsJsonObject("record")["reviewed"].asBoolean)

        // a rate sheet still open when the system recreates the screen (a rotation) comes back with it
        (home.findViewById<RecyclerView>(R.id.rvProducts).adapter as OrderItemAdapter)
            .onClickItemRate!!.invoke(CartItem(product = Product(id = 4)), 0)
        TestHost.idle(300)
        // Recreates the activity with the rate sheet open. controller.get() then gives the new
        // activity, in which the sheet must be restored.
        controller.recreate()
        TestHost.idle(500)
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is BottomSheetRate })
    }

    @Test
    fun theServersRefusalsOfReOrderAndRatingAreShown() {
        // The order is paid, so the course is owned, and a review of it is posted beforehand
        // through the API. This makes the server refuse both actions.
        val id = order(2, paid = true)
        TestHost.api("POST", "reviews?course=2&rate=3")
        val home = openDetails(id)
        // its course is owned now: nothing to buy again
        home.findViewById<View>(R.id.reOrderBtn).performClick()
        assertTrue(TestHost.idleUntil { "Nothing from this order can be bought again." in dialogTexts() })
        // rated before
        rate(home, 2, 4f, "Again")
        assertTrue(TestHost.idleUntil { "You have already rated this course." in dialogTexts() })
        // The refused rating added no review; only the one posted above remains.
        assertEquals(1, TestHost.api("GET", "reviews?course=2").getAsJsonArray("records").size())
    }
}
