/*
 * Checks an order's invoice end to end. An order is bought through the API and opened from the My
 * orders list, and the invoice must then show the order id, its category and its single item.
 * Tapping print queues a request in Robolectric's shadow DownloadManager, which fetches nothing.
 * The test therefore downloads the file itself with OkHttp to the request's destination, then
 * broadcasts ACTION_DOWNLOAD_COMPLETE with that request's id and expects the app's completion
 * toast.
 */
package com.dormemex.home.menu.invoice

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.R
import com.dormemex.home.cart.CartTest
import com.dormemex.home.menu.orders.OrdersScreens
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J40: an order's invoice, and its PDF downloaded through the system's download manager. */
@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun invoiceShowsTheOrderAndItsPdfIsDownloaded() {
        val home = OrdersScreens.openMenu()
        // The order id from the POST response is used both in the expected invoice text and in the
        // expected PDF path.
        val id = OrdersScreens.buy(1, "utility").getAsJsonObject("record")["id"].asInt
        OrdersScreens.openFromMenu(home, R.id.rvHorizMenu, home.getString(R.string.my_orders))
        val list = home.findViewById<RecyclerView>(R.id.rvOrders)
        // Exactly one row is expected, since this is the only order bought in this test.
        assertTrue(TestHost.idleUntil { list.isShown && list.adapter!!.itemCount == 1 })
        OrdersScreens.row(list, "Code Review Session").performClick()
        assertEquals(R.id.invoiceFragment, home.navController.currentDestination?.id)
        // The assertion message is the visible text, so a failure shows what the screen held at
        // that point.
        assertTrue(TestHost.texts(home).toString(), TestHost.idleUntil { TestHost.texts(home).containsAll(listOf("#$id", "Academy")) })
        val shown = TestHost.texts(home)
        assertTrue(shown.toString(), shown.containsAll(listOf(home.getString(R.string.utilities), "300000000000003")))
        val item = CartTest.texts(OrdersScreens.rows(home.findViewById(R.id.rv_invoice_courses)).single())
        assertTrue(item.toString(), item.containsAll(listOf("utility-1", "Sara Ahmed")))

        home.findViewById<android.view.View>(R.id.btnPrint).performClick()
        TestHost.idle(300)
        val manager = home.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The newest request's id is taken as the request count minus one; with a single request
        // queued this is 0.
        val downloadId = shadowOf(manager).requestCount - 1L
        val request = shadowOf(shadowOf(manager).getRequest(downloadId))
        // The URL must end in the per-order folder and file name; for example, order 7 gives
        // /files/invoice-7/invoice-7.pdf.
        assertTrue(request.uri.toString(), request.uri.toString().endsWith("/files/invoice-$id/invoice-$id.pdf"))
        // the system's part: fetch the file to the request's destination, then say that it is done
        val file = File(request.destination.path!!)
        file.parentFile?.mkdirs()
        // use closes the response once its body has been written to the file.
        OkHttpClient().newCall(Request.Builder().url(request.uri.toString()).build()).execute().use {
            file.writeBytes(it.body!!.bytes())
        }
        // A PDF starts with the %PDF marker, so this checks that a PDF arrived and not some other
        // body.
        assertTrue(file.readText().startsWith("%PDF"))
        // The broadcast carries the same id the queued request got, as the system sends when a
        // download finishes.
        home.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId))
        assertTrue(TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == home.getString(R.string.download_completed) })
    }
}
