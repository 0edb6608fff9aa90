/*
 * Drives the wishlist screen through the real home activity against the test backend. openWishlist
 * first empties every wishlist list on the server, posts the requested items, taps the toolbar
 * heart and waits until the course tab holds exactly the posted courses. Both tests then act on
 * the returned activity and read rows through the HorizontalProductAdapter behind rvProducts. They
 * also check the server again through api and wishlist, so a row removed on screen is proved
 * removed on the backend too.
 */
package com.dormemex.home.wishlist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import com.dormemex.home.product_details.DetailsScreens
import com.dormemex.academy.TestHost.api
import com.dormemex.home.product_details.DetailsScreens.home
import com.dormemex.home.product_details.DetailsScreens.wishlist
import com.dormemex.searchfeature.adapter.HorizontalProductAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J28 the wishlist screen (tabs, un-heart, empty), J24 notify-me for an out-of-stock course. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class WishListTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once before any test of the class, so both tests share one backend and each
            // must reset its wishlist itself.
            TestHost.startBackend()
        }
    }

    /** Logs in, fills the wishlist on the stand-in, and opens it from the home toolbar's heart. */
    private fun openWishlist(vararg items: Pair<String, Int>): HomeActivity {
        val home = home(user = true)
        // Clears all three lists first, keyed by the item type the delete call takes and the list
        // name wishlist reads, so items left by an earlier test cannot change the counts waited on
        // below.
        mapOf("course" to "courses", "utility" to "utilities", "book" to "books").forEach { (type, list) ->
            wishlist(list).forEach { api("DELETE", "wishlist/$it/item?type=$type") }
        }
        items.forEach { (type, id) -> api("POST", "wishlist?$type=$id&type=$type") }
        home.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.ivHeart).performClick()
        // Only course items are counted because the screen opens on the first tab; for (course 1,
        // course 3, utility 2) it waits for exactly two rows.
        check(TestHost.idleUntil { DetailsScreens.current(home) is WishListFragment && adapter(home).itemCount == items.count { it.first == "course" } }) {
            "${DetailsScreens.current(home)} ${TestHost.texts(home)}"
        }
        TestHost.idle(300)
        return home
    }

    private fun adapter(home: HomeActivity) = home.findViewById<RecyclerView>(R.id.rvProducts).adapter as HorizontalProductAdapter

    @Test
    fun wishlistListsTabsAndRemoves() {
        val home = openWishlist("course" to 1, "course" to 3, "utility" to 2)
        assertTrue(TestHost.texts(home).toString(), TestHost.texts(home).containsAll(listOf("Web Basics", "UI Design Fundamentals")))

        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        // The second tab lists only the item posted as a utility; the row name falls back to title
        // when name is null.
        tabs.getTabAt(1)!!.select()
        TestHost.idle(200)
        assertEquals(listOf("Portfolio Critique"), adapter(home).data.map { it.name ?: it.title })
        tabs.getTabAt(0)!!.select()
        TestHost.idle(200)

        // un-heart both courses: the rows go, the server forgets them, the empty text shows
        repeat(2) {
            val list = home.findViewById<RecyclerView>(R.id.rvProducts)
            // Position 0 each time: after the first un-heart the remaining course moves up into
            // the first row.
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivHeart).performClick()
            TestHost.idle(300)
        }
        assertTrue(TestHost.idleUntil { wishlist("courses").isEmpty() })
        assertEquals(0, adapter(home).itemCount)
        assertTrue(TestHost.texts(home).toString(), TestHost.texts(home).contains("No courses yet"))
        assertEquals(listOf(2), wishlist("utilities"))
    }

    @Test
    fun notifyMeForAnOutOfStockCourse() {
        val home = openWishlist("course" to 5)
        val fragment = DetailsScreens.current(home) as WishListFragment
        fragment.onInformAvailable(adapter(home).data.single())
        assertTrue(TestHost.idleUntil {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_dialog_title)?.text == "You will be notified when it is available"
        })
    }
}
