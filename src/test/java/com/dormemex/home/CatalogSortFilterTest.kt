/*
 * Checks a category's course grid against the backend's own answers, with the page size set per
 * test through TestHost.server. openProgramming logs in and opens the first category. products
 * reads the titles the grid's adapter holds, and serverTitles asks the backend for the expected
 * titles of a query. scrollToEnd shrinks the grid so a short page can still scroll, then scrolls
 * to its end so the next page loads. The sort bar and filters bar must appear only when the first
 * page is a full one.
 */
package com.dormemex.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.searchfeature.SearchScreens.serverTitles
import com.dormemex.searchfeature.adapter.ProductAdapter
import com.dormemex.searchfeature.adapter.sort.SortAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J18: a category's courses, sorted as the server sorts them, page by page; its filters bar. */
@RunWith(RobolectricTestRunner::class)
class CatalogSortFilterTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * May return null when the view is absent. The callers use ?. or !! accordingly.
     */
    private fun HomeActivity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Each item counts by its name, or its title when there is no name, or "" when it has neither.
     * No grid, or an adapter that is not a ProductAdapter, gives an empty list.
     */
    private fun HomeActivity.products(): List<String> =
        (list(R.id.rvProducts)?.adapter as? ProductAdapter)?.data?.map { it.name ?: it.title ?: "" } ?: emptyList()

    /** Logs in, opens the categories tab and the first category (Programming: three courses in its tree). */
    private fun openProgramming(): HomeActivity {
        // The activity is built from the intent that TestHost.login returns, so it starts with a
        // logged-in session.
        val home = Robolectric.buildActivity(HomeActivity::class.java, TestHost.login()).setup().get()
        TestHost.idle(2_500)
        home.findViewById<View>(R.id.categoriesMenu).performClick()
        // Waits for the three categories on the categories tab, then taps position 0, the first
        // category.
        assertTrue(TestHost.idleUntil { home.list(R.id.rvCats)?.adapter?.itemCount == 3 })
        TestHost.idle(300)
        home.list(R.id.rvCats).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits until navigation has reached the sub-categories screen and its grid has at least
        // one course.
        assertTrue(TestHost.idleUntil {
            home.navController.currentDestination?.id == R.id.subCategoriesFragment && home.products().isNotEmpty()
        })
        return home
    }

    /** Scrolls the grid to its end; the grid is first made half a row tall, so a one-row page can scroll (a short screen). */
    private fun HomeActivity.scrollToEnd() {
        // Setting the height to half of the first row makes even a one-row page taller than the
        // grid, so scrolling by 10 000 px reaches the end and triggers the next page.
        val rv = list(R.id.rvProducts)
        rv.layoutParams = rv.layoutParams.apply { height = rv.getChildAt(0).height / 2 }
        TestHost.idle(300)
        rv.scrollBy(0, 10_000)
        TestHost.idle(300)
    }

    @Test
    fun categoryCoursesSortPageBySortAndOpenTheFilters() {
        // A page size of 4 fits all three courses on the first page. The grid must then equal the
        // backend's page 1 exactly, in the same order.
        TestHost.server.setPageSize(4)
        val home = openProgramming()
        assertEquals(serverTitles("categoryTree=1&page=1"), home.products())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.sortsLay).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.filtersLay).visibility)

        // two courses a page from now on: the sorted list comes in two pages
        TestHost.server.setPageSize(2)
        home.findViewById<View>(R.id.sortsLay).performClick()
        TestHost.idle(200)
        val sorts = home.list(R.id.rvSort)
        // Finds the option keyed "highestPrice" in the sort adapter. If it were missing, position
        // would be -1, no view holder would be found and !! would throw.
        val position = (sorts.adapter as SortAdapter).data.indexOfFirst { it.key == "highestPrice" }
        val option = sorts.findViewHolderForAdapterPosition(position)!!.itemView
        // The option's label is read before the click and must then appear as the current sort in
        // tvSortType.
        val label = option.findViewById<TextView>(R.id.tvNewest).text.toString()
        option.performClick()
        val firstPage = serverTitles("highestPrice=true&categoryTree=1&page=1")
        assertTrue(TestHost.idleUntil { home.products() == firstPage })
        assertEquals(label, home.findViewById<TextView>(R.id.tvSortType).text.toString())

        home.scrollToEnd()
        val all = serverTitles("highestPrice=true&categoryTree=1&paginate=false")
        // With two per page, scrolling loads page 2. The grid must reach three courses in the same
        // order as the backend's unpaginated sorted list.
        assertTrue(TestHost.idleUntil { home.products().size == 3 })
        assertEquals(all, home.products())

        home.findViewById<View>(R.id.filtersLay).performClick()
        assertTrue(TestHost.idleUntil {
            home.navController.currentDestination?.id == com.dormemex.searchfeature.R.id.filterFragment
        })
    }

    @Test
    fun aFirstPageOfTwoHidesSortAndFiltersAndPagingStopsAfterTheLastPage() {
        // With a page size of 2 the first page holds 2 of the 3 courses. A first page of that size
        // hides the sort and filters bars.
        TestHost.server.setPageSize(2)
        val home = openProgramming()
        assertEquals(2, home.products().size)
        assertEquals(View.GONE, home.findViewById<View>(R.id.sortsLay).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.filtersLay).visibility)

        home.scrollToEnd()
        assertTrue(TestHost.idleUntil { home.products().size == 3 })
        // Compared as sets, so only which courses appear is checked, not their order.
        assertEquals(serverTitles("categoryTree=1&paginate=false").toSet(), home.products().toSet())
        // A further scroll after the last page must not load more or add duplicates, so the count
        // stays at 3.
        home.scrollToEnd()
        TestHost.idle(1_000)
        assertEquals(3, home.products().size)
    }
}
