/*
 * Holds two tests that act on My orders rows after a purchase made through the API. The first
 * selects the second tab and taps a book's download button, then checks the URL queued in the
 * shadow DownloadManager. It next taps the read button and waits for the PDF preview to write the
 * fetched file into the cache as temp.pdf. The second taps a service order's message button and
 * checks that the chat screen opens with the id of the single room the backend then holds.
 */
package com.dormemex.home.menu.orders

import android.app.DownloadManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.R
import com.dormemex.home.cart.CartTest
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J41: a bought book is downloaded, and opens in the PDF preview (its file fetched; PdfRenderer has no native part here); J42: a service order's chat button opens the room with its vendor. */
@RunWith(RobolectricTestRunner::class)
class OrderActionsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun readingABoughtBookDownloadsItsPdfIntoThePreview() {
        val home = OrdersScreens.openMenu()
        OrdersScreens.buy(1, "book")
        OrdersScreens.openFromMenu(home, R.id.rvHorizMenu, home.getString(R.string.my_orders))
        // Tab index 1 lists the book orders; the default tab shows a different order type.
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val list = home.findViewById<RecyclerView>(R.id.rvOrders)
        assertTrue(TestHost.idleUntil { list.isShown && list.adapter!!.itemCount == 1 })
        OrdersScreens.row(list, "HTML Pocket Guide").findViewById<android.view.View>(R.id.btnDownloadBook).performClick()
        TestHost.idle(300)
        val manager = shadowOf(home.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // The newest queued request is taken as the request count minus one.
        val download = shadowOf(manager.getRequest(manager.requestCount - 1L))
        assertTrue(download.uri.toString(), download.uri.toString().endsWith("/html-pocket-guide.pdf"))

        // The file is deleted first, so a non-empty file afterwards can only come from this tap.
        val cached = File(home.cacheDir, "temp.pdf").also { it.delete() }
        OrdersScreens.row(list, "HTML Pocket Guide").findViewById<TextView>(R.id.btnWatchBook).performClick()
        TestHost.idle(500)
        assertEquals(R.id.ordersPdfFragment, home.navController.currentDestination?.id)
        // Polls until the preview has written bytes to the cached file, which means the fetch has
        // finished.
        assertTrue(TestHost.idleUntil { cached.length() > 0 })
        assertTrue(cached.readText().startsWith("%PDF"))
        // The preview also shows a file name of the form invoice-<n>.pdf.
        assertTrue(TestHost.texts(home).toString(), TestHost.texts(home).any { it.startsWith("invoice-") && it.endsWith(".pdf") })
    }

    @Test
    fun chatWithTheVendorOfAServiceOrderOpensTheirRoom() {
        val home = OrdersScreens.openMenu()
        OrdersScreens.buy(2, "utility")
        OrdersScreens.openFromMenu(home, R.id.rvHorizMenu, home.getString(R.string.my_orders))
        val list = home.findViewById<RecyclerView>(R.id.rvOrders)
        assertTrue(TestHost.idleUntil { list.isShown && list.adapter!!.itemCount > 0 })
        OrdersScreens.row(list, "Portfolio Critique").findViewById<android.view.View>(R.id.btnMessages).performClick()
        assertTrue(TestHost.idleUntil { home.navController.currentDestination?.id == com.dormemex.chatfeature.R.id.chatFragment })
        // single fails unless the backend holds exactly one room, so the room compared below is
        // the one this tap led to.
        val room = TestHost.api("GET", "chats").getAsJsonArray("records").map { it.asJsonObject }.single()
        // The chat destination must receive that room's id as its room argument.
        assertEquals(room["id"].asInt, home.navController.currentBackStackEntry?.arguments?.getInt("room"))
        assertTrue(room.toString(), room.toString().contains("Omar Khalid") && room.toString().contains("service"))
    }
}
