/*
 * Checks that My orders starts empty. After one utility and one book are bought through the API,
 * the second tab must list only the book with its status, and the first tab only the utility. Both
 * tabs share one RecyclerView, so each check waits for its content to be replaced.
 */
package com.dormemex.home.menu.orders

import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.R
import com.dormemex.home.cart.CartTest
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J39: My orders, one tab per order type, empty until something is bought. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun myOrdersListsTheOrdersOfTheChosenTab() {
        val home = OrdersScreens.openMenu()
        OrdersScreens.openFromMenu(home, R.id.rvHorizMenu, home.getString(R.string.my_orders))
        assertEquals(R.id.ordersFragment, home.navController.currentDestination?.id)
        // Nothing has been bought yet, so the empty text shows.
        assertTrue(TestHost.idleUntil { TestHost.texts(home).contains(home.getString(R.string.no_orders)) })

        OrdersScreens.buy(1, "utility")
        OrdersScreens.buy(2, "book")
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        val list = home.findViewById<RecyclerView>(R.id.rvOrders)
        tabs.getTabAt(1)!!.select()
        assertTrue(TestHost.idleUntil { list.isShown && list.adapter!!.itemCount == 1 })
        val book = CartTest.texts(OrdersScreens.rows(list).single())
        assertTrue(book.toString(), book.containsAll(listOf("Design Notebook", "Omar Khalid", "Completed")))
        // Once a row shows, the empty text must be gone.
        assertFalse(TestHost.texts(home).contains(home.getString(R.string.no_orders)))

        tabs.getTabAt(0)!!.select()
        // Switching back reloads the same list with the other type; single fails if both orders
        // show at once.
        assertTrue(TestHost.idleUntil { CartTest.texts(OrdersScreens.rows(list).single()).contains("Code Review Session") })
    }
}
