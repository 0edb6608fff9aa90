/*
 * Checks the search history screen against what PreferencesGateway stores under the key words. One
 * test types a keyword, runs it again from its history row and removes it, checking both the
 * screen and the stored list. The other seeds six words directly and reads what the history shows.
 * historyWords collects the tvKey texts under rvHistory in view order, so its lists follow the
 * order the screen draws.
 */
package com.dormemex.searchfeature

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.app.data.cache.PreferencesGateway
import com.dormemex.app.data.model.SearchHistory
import com.dormemex.searchfeature.SearchScreens.destination
import com.dormemex.searchfeature.SearchScreens.view
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J72: typed keywords are kept in the search history and run again from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SearchHistoryTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    private fun historyWords(root: View): List<String> =
        SearchScreens.find(root.findViewById<RecyclerView>(R.id.rvHistory)) { it.id == R.id.tvKey }
            .map { (it as TextView).text.toString() }

    @Test
    fun typedWordIsKeptRunAgainFromTheHistoryAndRemoved() {
        val home = SearchScreens.home()
        SearchScreens.openHistory(home)
        assertEquals("No search history", view<TextView>(home, R.id.tvTitle).text.toString())

        view<View>(home, R.id.searchLay).performClick()
        TestHost.idleUntil { destination(home) == R.id.preSearchFragment }
        // A blank keyword is ignored: the screen stays on the pre-search destination.
        SearchScreens.type(home, "   ")
        assertEquals(R.id.preSearchFragment, destination(home))

        SearchScreens.type(home, "Kotlin")
        TestHost.idleUntil { destination(home) == R.id.searchFragment && SearchScreens.resultsShown(home) }
        assertEquals(listOf("Mobile Apps with Kotlin"), SearchScreens.products(home))

        // Pops back to the history and keeps it (inclusive is false), so the history screen shows
        // again, now holding the typed word.
        home.navController.popBackStack(R.id.historyFragment, false)
        TestHost.idle(300)
        assertEquals("Recent searches", view<TextView>(home, R.id.tvTitle).text.toString())
        val root = SearchScreens.fragment(home).requireView()
        assertEquals(listOf("Kotlin"), historyWords(root))

        // The ivBack view in a history row reruns that word's search; the title then reports the
        // server count for that word.
        SearchScreens.find(root) { it.id == R.id.ivBack }.single().performClick()
        TestHost.idleUntil { destination(home) == R.id.searchFragment && SearchScreens.resultsShown(home) }
        assertEquals("1 results for \"Kotlin\"", SearchScreens.title(home))

        home.navController.popBackStack(R.id.historyFragment, false)
        TestHost.idle(300)
        val again = SearchScreens.fragment(home).requireView()
        SearchScreens.find(again) { it.id == R.id.ivRemove }.single().performClick()
        TestHost.idle(300)
        assertEquals(emptyList<String>(), historyWords(again))
        // Reads storage directly, so this proves the removal reached preferences and not just the
        // list on screen.
        assertEquals(emptyList<String>(), prefs().load("words", SearchHistory(mutableListOf())).words)
    }

    private fun prefs() = PreferencesGateway(RuntimeEnvironment.getApplication())

    @Test
    fun fromSixWordsOnTheHistoryShowsTheLastFiveNewestFirst() {
        // Saved before the activity starts so the history reads it on open; storage keeps the
        // newest word last, the screen shows newest first and drops the oldest, a1.
        prefs().save("words", SearchHistory(mutableListOf("a1", "a2", "a3", "a4", "a5", "a6")))
        val home = SearchScreens.home()
        SearchScreens.openHistory(home)
        assertEquals(listOf("a6", "a5", "a4", "a3", "a2"), historyWords(SearchScreens.fragment(home).requireView()))
    }
}
