/*
 * Shared helpers that reach the search screens as a user does and read them back. home logs in and
 * starts HomeActivity; openHistory, search and type then move along the history, pre-search and
 * results destinations, each waiting on the nav controller's current destination. Reads go through
 * fragment, which takes the nav host's primary fragment, so view, products and resultsShown always
 * look at the screen currently on top.
 */
package com.dormemex.searchfeature

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.home.HomeActivity
import com.dormemex.searchfeature.adapter.ProductAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric

/** The search screens as a user reaches them: logged in, home, the search tab, the search bar. */
internal object SearchScreens {

    /** Logs in through the app's login and opens the home screen it starts. */
    fun home(): HomeActivity {
        val started = TestHost.login()
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        // Gives the activity's startup loading time to settle before callers act.
        TestHost.idle(2_500)
        return home
    }

    /** The titles the stand-in gives for GET courses?[query]. */
    fun serverTitles(query: String): List<String> =
        TestHost.api("GET", "courses?$query")["records"].asJsonArray.map { it.asJsonObject.get("title").asString }

    fun destination(home: HomeActivity): Int? = home.navController.currentDestination?.id

    /**
     * Throws through !! if the nav host has no primary fragment yet, so callers wait for a
     * destination first.
     */
    fun fragment(home: HomeActivity): Fragment =
        (home.supportFragmentManager.findFragmentById(com.dormemex.home.R.id.home_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Looks only inside the current fragment's view, so the same id on another screen is never
     * found.
     */
    fun <T : View> view(home: HomeActivity, id: Int): T = fragment(home).requireView().findViewById(id)

    /** Taps the search tab of the bottom bar: the search history. */
    fun openHistory(home: HomeActivity) {
        home.findViewById<BottomNavigationView>(com.dormemex.home.R.id.main_bottom_navigation).selectedItemId =
            com.dormemex.home.R.id.searchMenu
        check(TestHost.idleUntil { destination(home) == R.id.historyFragment }) { "no history screen" }
    }

    /** From the history, taps the search bar and searches [word] with the search icon. */
    fun search(home: HomeActivity, word: String) {
        view<View>(home, R.id.searchLay).performClick()
        check(TestHost.idleUntil { destination(home) == R.id.preSearchFragment }) { "no search bar" }
        type(home, word)
        check(TestHost.idleUntil { destination(home) == R.id.searchFragment && resultsShown(home) }) {
            "no results for $word: ${TestHost.texts(home)}"
        }
    }

    fun type(home: HomeActivity, word: String) {
        // Sets the text and taps the search icon rather than sending a keyboard action.
        view<EditText>(home, R.id.etSearch).setText(word)
        view<View>(home, R.id.ivSearch).performClick()
        // Idles briefly so navigation or loading started by the tap can begin; callers still wait
        // on their own condition.
        TestHost.idle(300)
    }

    /** The results screen has shown an answer (its title is set then) and left its loading state. */
    fun resultsShown(home: HomeActivity): Boolean {
        // Returns false while the fragment has no view or is not the results screen (no
        // prgNormal), so it can be polled safely during navigation.
        val root = fragment(home).view ?: return false
        val progress = root.findViewById<View>(R.id.prgNormal) ?: return false
        // Requires the progress hidden, a non-empty title, and either rows or the empty layout, so
        // a zero-result search still counts as shown.
        return progress.visibility != View.VISIBLE && !root.findViewById<TextView>(R.id.tvTitleSearch)?.text.isNullOrEmpty() &&
            (products(home).isNotEmpty() || root.findViewById<View>(R.id.emptyLay).visibility == View.VISIBLE)
    }

    fun title(home: HomeActivity): String = view<TextView>(home, R.id.tvTitleSearch).text.toString()

    /** The product titles the results list holds, in order. */
    fun products(home: HomeActivity): List<String> =
        (fragment(home).view?.findViewById<RecyclerView>(R.id.rvProducts)?.adapter as? ProductAdapter)
            ?.data?.map { it.name ?: it.title ?: "" } ?: emptyList()

    /** The views under [root] (inclusive) that [match] accepts. */
    fun find(root: View, match: (View) -> Boolean): List<View> =
        listOfNotNull(root.takeIf(match)) +
            if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { find(root.getChildAt(it), match) }
            else emptyList()
}
