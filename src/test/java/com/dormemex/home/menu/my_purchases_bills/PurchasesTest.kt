/*
 * Checks the purchase records screen reached from the menu. Before any purchase it shows the empty
 * message. After course 3 is bought through the API, it lists one row with the order id and the
 * buyer's name, and that row's button opens the invoice. The invoice's course line must show the
 * discounted price, not struck through.
 */
package com.dormemex.home.menu.my_purchases_bills

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.R
import com.dormemex.home.cart.CartTest
import com.dormemex.home.menu.orders.OrdersScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J45: purchase records (course orders), empty until a course is bought, each opening its invoice. */
@RunWith(RobolectricTestRunner::class)
class PurchasesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun purchaseRecordsListBoughtCoursesAndOpenTheirInvoice() {
        val home = OrdersScreens.openMenu()
        OrdersScreens.openFromMenu(home, R.id.rvMenu, home.getString(R.string.purchase_records))
        assertEquals(R.id.purchaseFragment, home.navController.currentDestination?.id)
        // Nothing has been bought yet, so the no_purchases text is shown.
        assertTrue(TestHost.idleUntil { TestHost.texts(home).contains(home.getString(R.string.no_purchases)) })

        // Going back to the menu and reopening the screen makes the list load again after the
        // purchase.
        home.navController.popBackStack()
        TestHost.idle(800)
        val id = OrdersScreens.buy(3, "course").getAsJsonObject("record")["id"].asInt // 300, 10% off
        OrdersScreens.openFromMenu(home, R.id.rvMenu, home.getString(R.string.purchase_records))
        val list = home.findViewById<RecyclerView>(R.id.rvMyPurchases)
        assertTrue(TestHost.idleUntil { list.adapter!!.itemCount == 1 })
        val row = OrdersScreens.rows(list).single()
        // The texts helper is shared from CartTest. The row must show the order id with a leading
        // "#".
        assertTrue(CartTest.texts(row).toString(), CartTest.texts(row).containsAll(listOf("#$id", "Omar Khalid")))

        row.findViewById<View>(R.id.btn_view_invoice).performClick()
        TestHost.idle(300)
        assertEquals(R.id.invoiceFragment, home.navController.currentDestination?.id)
        // The invoice shows the same order id and the courses heading.
        assertTrue(TestHost.idleUntil { TestHost.texts(home).containsAll(listOf("#$id", home.getString(R.string.courses))) })
        // the discounted course is billed at its price after the discount, not struck through
        val price = OrdersScreens.rows(home.findViewById(R.id.rv_invoice_courses)).single().findViewById<TextView>(R.id.tv_course_price)
        // 300 less 10% is 270, so the price text must begin with 270.
        assertTrue(price.text.toString(), price.text.startsWith("270"))
        // The strike-through flag must be absent from the price's paint flags.
        assertEquals(0, price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }
}
