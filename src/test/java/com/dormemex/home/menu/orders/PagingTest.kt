/*
 * Checks that two order lists fetch rows one page at a time from the local backend. The page size
 * is set to one record, orders are placed through the screens and the API, and then each list is
 * scrolled again and again. The companion starts the backend once for the whole class and holds
 * the scroll helper. pagesThrough expects one row at first, one more row after each scroll, and no
 * new rows past the total.
 */
package com.dormemex.home.menu.orders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.R
import com.dormemex.home.cart.CartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My orders (J39) and purchase records (J45) load their next page when the list is scrolled to its end, and stop after the last. */
@RunWith(RobolectricTestRunner::class)
class PagingTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }

        /** Lays the list out shorter than its rows and scrolls it to the end, as the user's swipe does. */
        fun scrollToEnd(list: RecyclerView) {
            CartTest.layOut(list)
            // Half the first row's height makes the list shorter than its content, so it can
            // scroll. For example, a 200 px row gives a 100 px list.
            val height = list.getChildAt(0).height / 2
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, height)
            // A distance far past any content stops at the end of the list, and the paging depends
            // on reaching that end.
            list.scrollBy(0, 100_000)
            TestHost.idle(300)
        }
    }

    private fun pagesThrough(list: RecyclerView, total: Int) {
        // With one record per page, the first load must show exactly one row.
        assertTrue(TestHost.idleUntil { list.adapter!!.itemCount == 1 })
        for (n in 2..total) {
            scrollToEnd(list)
            assertTrue("rows: ${list.adapter!!.itemCount}", TestHost.idleUntil { list.adapter!!.itemCount == n })
        }
        // One more scroll after the last page, then a full second of idling, must leave the count
        // at total, which shows that loading stopped.
        scrollToEnd(list)
        TestHost.idle(1_000)
        assertEquals(total, list.adapter!!.itemCount)
    }

    @Test
    fun ordersAndPurchasesLoadPageByPage() {
        val home = OrdersScreens.openMenu()
        // One record per page, so each order needs its own page load.
        TestHost.server.setPageSize(1)
        OrdersScreens.buy(1, "utility")
        OrdersScreens.buy(2, "utility")
        TestHost.api("POST", "orders?id=2&type=course&paymentMethod=online")
        TestHost.api("POST", "orders?id=3&type=course&paymentMethod=online")

        OrdersScreens.openFromMenu(home, R.id.rvHorizMenu, home.getString(R.string.my_orders))
        pagesThrough(home.findViewById(R.id.rvOrders), 2)

        // The list goes back to the menu before the second list opens, and the wait lets that
        // navigation settle.
        home.navController.popBackStack()
        TestHost.idle(800)
        OrdersScreens.openFromMenu(home, R.id.rvMenu, home.getString(R.string.purchase_records))
        pagesThrough(home.findViewById(R.id.rvMyPurchases), 2)
    }
}
