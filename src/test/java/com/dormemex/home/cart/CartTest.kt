/*
 * Checks the cart screen against the backend's own cart. Each test logs in, rebuilds the server
 * cart through the API, opens the home activity, deep-links to the cart, and then compares what
 * the screen shows with what the API returns. The companion holds helpers that other test classes
 * also call, plus the controller of the last opened activity, so that a test can recreate it. Rows
 * and totals are read by laying a RecyclerView out at a fixed width and collecting the non-blank
 * TextView texts depth-first. The tests cover listing, quantity changes, removal, clearing,
 * coupons and the cart changes notice.
 */
package com.dormemex.home.cart

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.HomeActivity
import com.dormemex.home.HomeCartViewModel
import com.dormemex.home.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J30 view cart, J31 quantity/remove/clear, J32 coupon, J33 cart changes notice. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }

        /** The cart's total lines on the stand-in, as "label value". */
        fun serverTotals(): List<String> = TestHost.api("GET", "cart").getAsJsonObject("cart").getAsJsonArray("totals")
            .map { it.asJsonObject }.map { "${it["label"].asString} ${it["valueText"].asString}" }

        /** The last cart [openCart] opened. */
        lateinit var controller: ActivityController<HomeActivity>

        /** Logs in, puts [courses] in the cart, and opens the cart from the home screen as the app does. */
        fun openCart(vararg courses: Int, before: () -> Unit = {}): HomeActivity {
            // The value login returns is the intent the activity is built with.
            val started = TestHost.login()
            // The server cart is emptied first so that items from earlier tests on the shared
            // backend do not leak in. Then each id is added with a quantity of 1.
            TestHost.api("DELETE", "cart")
            courses.forEach { TestHost.api("POST", "cart?id=$it&quantity=1&type=course") }
            // before runs once the cart is filled but before the activity opens, so a server-side
            // change, such as a new price, is already in place when the cart first loads.
            before()
            controller = Robolectric.buildActivity(HomeActivity::class.java, started).setup()
            val home = controller.get()
            TestHost.idle(500)
            // The cart is reached by a deep-link request, the way the app itself reaches it.
            home.navController.navigate(NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/cart_fragment".toUri()).build())
            // Waits until the cart is the primary fragment and its list has one row per course.
            // check throws if this never happens.
            check(TestHost.idleUntil { cartFragment(home) != null && items(home).adapter!!.itemCount == courses.size })
            TestHost.idle(300)
            return home
        }

        /**
         * The cart is the NavHost's primary navigation fragment. This returns null while any other
         * destination is on top.
         */
        fun cartFragment(home: HomeActivity): CartFragment? =
            (home.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as? CartFragment

        /**
         * The ViewModel is scoped to the cart fragment, which gives the same instance the fragment
         * uses. The !! fails when the cart is not shown.
         */
        fun viewModel(home: HomeActivity) = ViewModelProvider(cartFragment(home)!!)[HomeCartViewModel::class.java]

        /** The text of the last success toast (a custom view). */
        fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it) }?.firstOrNull()

        fun items(home: HomeActivity): RecyclerView = home.findViewById(R.id.rvItems)

        /** The totals as the screen shows them, as "label value". */
        fun shownTotals(home: HomeActivity): List<String> {
            val list = home.findViewById<RecyclerView>(R.id.rvTotals)
            // The list is laid out first because its child views are read directly; each row's
            // texts are joined with spaces, so a row with "A" and "B" becomes "A B", matching the
            // format of serverTotals.
            layOut(list)
            return (0 until list.childCount).map { row ->
                texts(list.getChildAt(row)).joinToString(" ")
            }
        }

        fun layOut(list: RecyclerView) {
            // An exact width of 1080 and an unspecified height let the list lay out its rows
            // without a screen-height limit.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            list.layout(0, 0, 1080, list.measuredHeight)
        }

        /**
         * Walks the view tree depth-first. Blank texts are dropped, and any view that is neither a
         * TextView nor a group contributes nothing.
         */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun cartListsItsItemsAndTheServersTotals() {
        // Courses 2 and 3 are put in the cart, so the list must show both titles.
        val home = openCart(2, 3)
        val list = items(home)
        layOut(list)
        val titles = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertTrue(titles.toString(), titles.containsAll(listOf("Mobile Apps with Kotlin", "UI Design Fundamentals")))
        assertEquals(serverTotals(), shownTotals(home))
        assertTrue(home.findViewById<View>(R.id.completeBtn).isEnabled)
        assertFalse(home.findViewById<View>(R.id.emptyCart).isShown)
    }

    @Test
    fun quantityRemoveAndClearUpdateTheTotals() {
        val home = openCart(2, 3)
        val before = shownTotals(home)
        // Quantities are changed through the ViewModel directly rather than through the row
        // buttons.
        val first = viewModel(home).items[0]
        viewModel(home).sendRequestPlus(first.id!!, 3)
        // The test waits for the totals to change first, because they are only redrawn after the
        // server answers.
        assertTrue(TestHost.idleUntil { shownTotals(home) != before })
        assertEquals(serverTotals(), shownTotals(home))
        assertEquals(3, TestHost.api("GET", "cart").getAsJsonObject("cart").getAsJsonArray("items")[0].asJsonObject["quantity"].asInt)
        // The quantity goes back from 3 to 2, checked on the server before the totals are
        // compared.
        viewModel(home).sendRequestMinus(first.id!!, 2)
        assertTrue(TestHost.idleUntil { TestHost.api("GET", "cart").getAsJsonObject("cart").getAsJsonArray("items")[0].asJsonObject["quantity"].asInt == 2 })
        TestHost.idle(300)
        assertEquals(serverTotals(), shownTotals(home))

        // the delete icon of the first row removes that item
        val list = items(home)
        layOut(list)
        // The delete icon is clicked inside the first row's own view, so only that item is
        // removed.
        list.getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        assertTrue(TestHost.idleUntil { TestHost.api("GET", "cart").getAsJsonObject("cart").getAsJsonArray("items").size() == 1 })
        TestHost.idle(300)
        // The on-screen list must shrink to the single item the server still holds.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(serverTotals(), shownTotals(home))

        // the trash empties the cart
        home.findViewById<View>(R.id.ivDelete).performClick()
        assertTrue(TestHost.idleUntil { TestHost.api("GET", "cart").getAsJsonObject("cart").getAsJsonArray("items").size() == 0 })
        TestHost.idle(300)
        // The empty-cart view appears and the checkout button is disabled.
        assertTrue(home.findViewById<View>(R.id.emptyCart).isShown)
        assertFalse(home.findViewById<View>(R.id.completeBtn).isEnabled)
    }

    @Test
    fun validCouponDiscountsInvalidOneShowsTheServersErrorRemovalRestores() {
        val home = openCart(2)
        val before = shownTotals(home)
        val coupon = home.findViewById<EditText>(R.id.etCoupon)

        coupon.setText("NOPE")
        TestHost.idle(500)
        home.findViewById<View>(R.id.saveCouponBtn).performClick()
        TestHost.idle(1_000)
        // An invalid code shows a dialog whose text mentions "coupon", and the totals stay as they
        // were.
        assertTrue(TestHost.texts(home).toString(), org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { d ->
            texts(d.window!!.decorView).any { it.contains("coupon", ignoreCase = true) }
        } == true)
        assertEquals(before, shownTotals(home))

        coupon.setText("SAVE10")
        TestHost.idle(500)
        home.findViewById<View>(R.id.saveCouponBtn).performClick()
        // A valid code is confirmed by the added_coupon toast.
        assertTrue(TestHost.idleUntil { toast() == home.getString(R.string.added_coupon) })
        TestHost.idle(300)
        // The coupon then appears as a total line of its own.
        assertTrue(shownTotals(home).toString(), shownTotals(home).any { it.startsWith("Coupon discount (SAVE10)") })
        assertEquals(serverTotals(), shownTotals(home))
        assertTrue(home.findViewById<View>(R.id.ivRemoveCoupon).isShown)

        home.findViewById<View>(R.id.ivRemoveCoupon).performClick()
        assertTrue(TestHost.idleUntil { toast() == home.getString(R.string.deleted_coupon) })
        TestHost.idle(300)
        // Removing the coupon restores the original totals and clears the code field.
        assertEquals(before, shownTotals(home))
        assertEquals("", coupon.text.toString())
    }

    @Test
    fun changesNoticeShowsTheServersChangesAndClosingMarksThemSeen() {
        // The price of course 3 is changed after it is added but before the cart opens, so the
        // server has a change to report.
        val home = openCart(3) { TestHost.server.setCoursePrice(3, 350.0) }
        assertTrue(home.findViewById<View>(R.id.cartChangesLay).isShown)

        home.findViewById<View>(R.id.showCartChangesBtn).performClick()
        assertTrue(TestHost.idleUntil { home.supportFragmentManager.fragments.any { it is BottomSheetChanges } })
        TestHost.idle(300)
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<BottomSheetChanges>().first()
        // The messages list lives in the sheet's dialog window, not in the activity's view tree,
        // so it is looked up through the dialog.
        val messages = sheet.dialog!!.findViewById<RecyclerView>(R.id.rvMessages)
        layOut(messages)
        val shown = (0 until messages.childCount).flatMap { texts(messages.getChildAt(it)) }
        val expected = TestHost.api("GET", "cart/changes").getAsJsonArray("records").map { it.asJsonObject["message"].asString }
        // The messages must match the API's records in the same order, and single() requires
        // exactly one of them.
        assertEquals(expected, shown)
        assertTrue(shown.single().contains("UI Design Fundamentals"))

        sheet.dialog!!.findViewById<View>(R.id.closeBtn).performClick()
        // Closing the sheet marks the changes as seen: the server's records empty and the notice
        // layout hides.
        assertTrue(TestHost.idleUntil { TestHost.api("GET", "cart/changes").getAsJsonArray("records").size() == 0 })
        TestHost.idle(300)
        assertFalse(home.findViewById<View>(R.id.cartChangesLay).isShown)
    }

    @Test
    fun changesNoticeStillOpenWhenTheScreenIsRecreatedComesBack() {
        val home = openCart(3) { TestHost.server.setCoursePrice(3, 360.0) }
        home.findViewById<View>(R.id.showCartChangesBtn).performClick()
        assertTrue(TestHost.idleUntil { home.supportFragmentManager.fragments.any { it is BottomSheetChanges } })
        controller.recreate() // a rotation
        TestHost.idle(500)
        // The sheet is looked for in the new activity from controller.get(), not in the old home
        // instance.
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is BottomSheetChanges })
    }
}
