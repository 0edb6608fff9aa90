/*
 * Searches several keywords from the history and checks the titles, the result count in the
 * header, which bars show, and paging of the results list. A keyword with no match must show the
 * empty layout and a zero count. Each new search first pops back to the history, so search always
 * starts from the same screen.
 */
package com.dormemex.searchfeature.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.SearchScreens
import com.dormemex.searchfeature.SearchScreens.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J73: search results for a keyword, page by page; a keyword nothing matches shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun twoKeywordsGiveTheirOwnResultsAndTheListPages() {
        val home = SearchScreens.home()
        SearchScreens.openHistory(home)
        SearchScreens.search(home, "JavaScript")
        assertEquals(listOf("Web Basics", "Advanced JavaScript Workshop").sorted(), SearchScreens.products(home).sorted())
        assertEquals("2 results for \"JavaScript\"", SearchScreens.title(home))
        // two results: no sort or filters bar
        assertEquals(View.GONE, view<View>(home, R.id.sortsLay).visibility)
        assertEquals(View.GONE, view<View>(home, R.id.filtersLay).visibility)

        // Pops to the history and keeps it, so the next search starts where a user would.
        home.navController.popBackStack(R.id.historyFragment, false)
        TestHost.idle(300)
        SearchScreens.search(home, "layout")
        assertEquals(listOf("Mobile Apps with Kotlin", "UI Design Fundamentals").sorted(), SearchScreens.products(home).sorted())

        // "a" matches all five courses; the stand-in serves four a page.
        home.navController.popBackStack(R.id.historyFragment, false)
        TestHost.idle(300)
        SearchScreens.search(home, "a")
        assertEquals(4, SearchScreens.products(home).size)
        // The header counts the loaded rows, four here, not all five matches.
        assertEquals("4 results for \"a\"", SearchScreens.title(home))
        assertEquals(View.VISIBLE, view<View>(home, R.id.sortsLay).visibility)
        // a badge shows only with a course's discount
        val rows = view<RecyclerView>(home, R.id.rvProducts)
        // A row's sale badge may be hidden, but if shown it must carry text.
        assertTrue((0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvSale) }
            .all { !it.isShown || it.text.isNotEmpty() })
        // Scrolling far past the last row loads the next page; all five titles must then be
        // distinct, so the second page does not repeat the first.
        view<RecyclerView>(home, R.id.rvProducts).scrollBy(0, 10_000)
        TestHost.idleUntil { SearchScreens.products(home).size == 5 }
        assertEquals(5, SearchScreens.products(home).toSet().size)
    }

    @Test
    fun keywordWithoutMatchesShowsNoResults() {
        val home = SearchScreens.home()
        SearchScreens.openHistory(home)
        SearchScreens.search(home, "zzzz")
        assertEquals(View.VISIBLE, view<View>(home, R.id.emptyLay).visibility)
        assertEquals("No results", view<TextView>(home, R.id.tvBodyEmpty).text.toString())
        // The header still shows with zero results, which is what lets resultsShown accept the
        // empty state.
        assertEquals("0 results for \"zzzz\"", SearchScreens.title(home))
    }
}
