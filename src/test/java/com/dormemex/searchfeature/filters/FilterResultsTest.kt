/*
 * Runs a search for a, opens the filters screen, and checks that only the boxes left checked
 * narrow the results, then that cancelling brings the full first page back. options maps each
 * check box under rvTitles to the tvTitle text of its own row. The waits depend on
 * FilterViewModel, which the filters and results screens share at activity scope.
 */
package com.dormemex.searchfeature.filters

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dormemex.academy.TestHost
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.SearchScreens
import com.dormemex.searchfeature.SearchScreens.destination
import com.dormemex.searchfeature.SearchScreens.view
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J75: chosen filters narrow the results (an unchecked one drops out); cancelling them brings every course back. */
@RunWith(RobolectricTestRunner::class)
class FilterResultsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    @Test
    fun chosenFilterNarrowsTheResultsAndCancelRestoresThem() {
        val home = SearchScreens.home()
        SearchScreens.openHistory(home)
        // A one-letter keyword matches enough courses for the filters bar to appear.
        SearchScreens.search(home, "a")

        view<View>(home, R.id.filtersLay).performClick()
        TestHost.idleUntil { destination(home) == R.id.filterFragment && options(home).isNotEmpty() }
        // Only tvTitle views whose grandparent is rvTitles are the section headers; option rows
        // nested deeper carry a tvTitle too.
        assertEquals(listOf("Categories", "Brands", "Level"), SearchScreens.find(view(home, R.id.rvTitles)) {
            it.id == R.id.tvTitle && it.parent.parent == view<View>(home, R.id.rvTitles)
        }.map { (it as TextView).text.toString() })

        // a box checked and unchecked again does not filter
        options(home).getValue("Academy Originals").performClick()
        options(home).getValue("Partner Studio").performClick()
        // The second tap unchecks it, leaving Partner Studio as the only filter.
        options(home).getValue("Academy Originals").performClick()
        view<View>(home, R.id.completeBtn).performClick()
        TestHost.idleUntil { destination(home) == R.id.productsFragment && SearchScreens.products(home).isNotEmpty() }
        // Compared sorted, since only which courses appear is checked.
        assertEquals(listOf("UI Design Fundamentals", "Starting a Small Business").sorted(), SearchScreens.products(home).sorted())

        home.navController.popBackStack()
        TestHost.idleUntil { destination(home) == R.id.filterFragment }
        // coming back, the filters screen loads its options again on the state flow that the results
        // screen shares with it (activity-scoped): a user sees that finish before tapping Cancel
        val filters = ViewModelProvider(home)[FilterViewModel::class.java]
        // replayCache holds the last state emitted; tapping Cancel before StopLoading would race
        // the reload.
        TestHost.idleUntil { filters.filterStateFlow.replayCache.lastOrNull() == NetWorkState.StopLoading }
        view<View>(home, R.id.tvCancelFilter).performClick()
        // Four is a full first page of results for a, the unfiltered count.
        TestHost.idleUntil { destination(home) == R.id.productsFragment && SearchScreens.products(home).size == 4 }
        assertEquals(4, SearchScreens.products(home).size)
    }

    /** The filter options on the filters screen, by label, each with its check box. */
    private fun options(home: com.dormemex.home.HomeActivity): Map<String, CheckBox> =
        SearchScreens.find(view(home, R.id.rvTitles)) { it.id == R.id.cbDefault }.associate { box ->
            ((box.parent as View).findViewById<TextView>(R.id.tvTitle)).text.toString() to box as CheckBox
        }
}
