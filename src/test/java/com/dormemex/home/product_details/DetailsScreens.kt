/*
 * Holds helpers for the details and reviews tests. home starts HomeActivity either logged in or as
 * a guest, and current returns the fragment on top of the nav host. openDetails navigates to a
 * course's details and waits for its title, which course fetches from the API. wishlist reads ids
 * from the API, and allTexts and viewWithText walk a view tree depth first.
 */
package com.dormemex.home.product_details

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dormemex.academy.TestHost
import com.dormemex.home.HomeActivity
import com.dormemex.home.R
import com.dormemex.resources_utils.Bundle_Keys
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The home screen as a user or a guest, the screen on top of its nav host, and the stand-in as the user. */
object DetailsScreens {
    /** Opens HomeActivity: after the app's own login when [user], else as a guest. */
    fun home(user: Boolean): HomeActivity {
        // The guest intent carries no login data and targets HomeActivity directly.
        val intent = if (user) TestHost.login() else Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        TestHost.idle(500)
        return home
    }

    /**
     * The nav host marks the fragment of its current destination as the child manager's primary
     * navigation fragment; the result is null when there is none.
     */
    fun current(home: HomeActivity): Fragment? =
        (home.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Opens a course's details the way the home lists do, and waits until its title shows. */
    fun openDetails(home: HomeActivity, course: Int): ProductDetailsFragment {
        home.navController.navigate(R.id.action_global_productDetailsFragment, bundleOf(Bundle_Keys.PRODUCT to course))
        val title = course(course)["title"].asString
        // On a timeout, the message lists the view model's replayed product states, the latest
        // dialog's texts and the screen's texts, to show why the title never appeared.
        check(TestHost.idleUntil { TestHost.texts(home).contains(title) }) {
            val shown = current(home)?.let { androidx.lifecycle.ViewModelProvider(it)[com.dormemex.home.products.ProductsViewModel::class.java].singleProductFlow.replayCache }
            "$shown ${org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { allTexts(it) }} ${TestHost.texts(home)}"
        }
        // The cast fails if the fragment on top is not the details screen.
        return current(home) as ProductDetailsFragment
    }

    fun course(id: Int): JsonObject = TestHost.api("GET", "courses/$id").getAsJsonObject("record")

    /** Ids in the user's wishlist on the stand-in, for one list (courses, utilities, books). */
    fun wishlist(list: String): List<Int> =
        TestHost.api("GET", "wishlist").getAsJsonObject("record").getAsJsonArray(list).map { it.asJsonObject["id"].asInt }

    /**
     * Walks depth first; views that are neither text views nor groups add nothing.
     */
    private fun allTexts(root: View): List<String> = when (root) {
        is android.widget.TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { allTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view under [root] showing [text]. */
    fun viewWithText(root: View, text: String): View? = when {
        root is android.widget.TextView && root.text?.toString() == text -> root
        // Children are searched in order, so the first match in depth-first order wins; the result
        // is null when nothing matches.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }
}
