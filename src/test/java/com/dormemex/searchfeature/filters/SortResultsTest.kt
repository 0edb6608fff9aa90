/*
 * Checks the sort options on the results of a search for a against the server. For every option,
 * the expected titles are fetched from GET courses with that option's key, and the list must end
 * up equal to them. The second test goes through the filters screen and Cancel to reach the
 * products screen. It checks that screen offers the same sort keys and that alphabetical sorting
 * applies there.
 */
package com.dormemex.searchfeature.filters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.SearchScreens
import com.dormemex.searchfeature.SearchScreens.serverTitles
import com.dormemex.searchfeature.SearchScreens.view
import com.dormemex.searchfeature.adapter.sort.SortAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J74: each sort option of the results orders them as the server sorts them. */
@RunWith(RobolectricTestRunner::class)
class SortResultsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun everySortOptionOrdersTheResultsAsTheServerDoes() {
        val home = SearchScreens.home()
        SearchScreens.openHistory(home)
        SearchScreens.search(home, "a")
        val sorts = view<RecyclerView>(home, R.id.rvSort)
        assertEquals(View.VISIBLE, view<View>(home, R.id.sortsLay).visibility)

        val orders = mutableMapOf<String, List<String>>()
        // Reopens the sort panel on each pass before reading the row at position; !! throws if
        // that row is not laid out.
        for (position in 0 until sorts.adapter!!.itemCount) {
            view<View>(home, R.id.sortsLay).performClick()
            TestHost.idle(200)
            val option = sorts.findViewHolderForAdapterPosition(position)!!.itemView
            val label = option.findViewById<TextView>(R.id.tvNewest).text.toString()
            val key = (sorts.adapter as SortAdapter).data[position].key!!
            // Builds the query the screen is expected to send; for example, key alphabetical gives
            // alphabetical=true&deepSearch=a&page=1.
            val expected = serverTitles("$key=true&deepSearch=a&page=1")
            option.performClick()
            TestHost.idleUntil { SearchScreens.products(home) == expected }
            orders[key] = SearchScreens.products(home)
            // The chosen label must show as the current sort type.
            assertEquals(label, view<TextView>(home, R.id.tvSortType).text.toString())
            assertEquals(label, expected, orders[key])
        }
        assertTrue(orders.keys.containsAll(listOf("lowestPrice", "highestPrice", "alphabetical")))
        // Checks the server's own orders: alphabetical really is sorted, and the two price orders
        // differ.
        assertEquals(orders["alphabetical"], orders["alphabetical"]!!.sorted())
        assertNotEquals(orders["lowestPrice"], orders["highestPrice"])
    }

    @Test
    fun filteredResultsOfferTheServerSortOptionsAndSortWithThem() {
        val home = SearchScreens.home()
        SearchScreens.openHistory(home)
        SearchScreens.search(home, "a")
        // Keys offered on the plain results, kept to compare with those on the filtered results
        // screen.
        val offered = (view<RecyclerView>(home, R.id.rvSort).adapter as SortAdapter).data.map { it.key }
        view<View>(home, R.id.filtersLay).performClick()
        TestHost.idleUntil { SearchScreens.destination(home) == R.id.filterFragment && (view<RecyclerView>(home, R.id.rvTitles).adapter?.itemCount ?: 0) > 0 }
        view<View>(home, R.id.tvCancelFilter).performClick()
        TestHost.idleUntil { SearchScreens.destination(home) == R.id.productsFragment && SearchScreens.products(home).size == 4 }

        val sorts = view<RecyclerView>(home, R.id.rvSort)
        assertEquals(offered, (sorts.adapter as SortAdapter).data.map { it.key })
        view<View>(home, R.id.sortsLay).performClick()
        TestHost.idle(200)
        // The position is found by key rather than fixed, so a change in the server's option order
        // does not break the tap.
        val position = offered.indexOf("alphabetical")
        sorts.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(TestHost.idleUntil { SearchScreens.products(home) == SearchScreens.products(home).sorted() })
        assertEquals(4, SearchScreens.products(home).size)
    }
}
