/*
 * Holds helpers shared by the order tests. openMenu starts a logged-in HomeActivity and moves it
 * to the menu. rows and row read a RecyclerView's children once it is laid out, openFromMenu taps
 * a menu entry found by its text, and buy places a wallet order through the API. Callers open the
 * menu first, then buy items or open entries on that same activity.
 */
package com.dormemex.home.menu.orders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import com.dormemex.home.cart.CartTest
import org.robolectric.Robolectric

/** What the order tests share: the logged-in menu, its rows, and purchases made on the stand-in. */
object OrdersScreens {
    fun openMenu(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, TestHost.login()).setup().get()
        TestHost.idle(1_000)
        activity.navController.navigate(R.id.menuFragment)
        TestHost.idle(800)
        return activity
    }

    /** The rows a list shows, laid out at phone width. */
    fun rows(list: RecyclerView): List<View> {
        CartTest.layOut(list)
        // Only the children currently laid out are returned, so rows beyond the laid-out area are
        // left out.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * On a miss it fails with the texts of every row, so the failure shows what the list held.
     */
    fun row(list: RecyclerView, text: String): View =
        rows(list).firstOrNull { text in CartTest.texts(it) } ?: error("no row $text in ${rows(list).map { CartTest.texts(it) }}")

    /** Taps the menu entry [text] (shortcut row or list) as the user does. */
    fun openFromMenu(activity: HomeActivity, list: Int, text: String) {
        val menu = activity.findViewById<RecyclerView>(list)
        for (i in 0 until menu.adapter!!.itemCount) {
            // Scrolling first gives the row at i a view holder; positions that still have none are
            // skipped.
            menu.scrollToPosition(i)
            TestHost.idle(100)
            val row = menu.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            // Stops at the first entry whose texts include [text], taps it and waits for the
            // navigation it starts.
            if (text in CartTest.texts(row)) return run { row.performClick(); TestHost.idle(800) }
        }
        error("no menu entry $text")
    }

    /** Buys item [id] of [type] from the wallet, as the buy-now sheet does (POST orders). */
    fun buy(id: Int, type: String) = TestHost.api("POST", "orders?id=$id&type=$type&paymentMethod=wallet")
}
