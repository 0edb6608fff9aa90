/*
 * Gives this fragment its own directions type for the search graph's global actions, each function
 * forwarding its arguments unchanged to SearchNavGraphDirections; the private constructor leaves
 * only the companion functions.
 */
package com.dormemex.searchfeature.pre_search

import androidx.navigation.NavDirections
import com.dormemex.searchfeature.SearchNavGraphDirections

class PreSearchFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalSearchFragment(searchKey: String): NavDirections =
        SearchNavGraphDirections.actionGlobalSearchFragment(searchKey)

    public fun actionGlobalPreSearchFragment(): NavDirections =
        SearchNavGraphDirections.actionGlobalPreSearchFragment()

    public fun actionGlobalSortFragment(): NavDirections =
        SearchNavGraphDirections.actionGlobalSortFragment()

    public fun actionGlobalProductsFragment(): NavDirections =
        SearchNavGraphDirections.actionGlobalProductsFragment()

    public fun actionGlobalFilterFragment(): NavDirections =
        SearchNavGraphDirections.actionGlobalFilterFragment()

    /**
     * The default is the four-letter string "null", not a Kotlin null, and it is passed on when no
     * order is given.
     */
    public fun actionGlobalOnlineWebViewFragment(order: String = "null"): NavDirections =
        SearchNavGraphDirections.actionGlobalOnlineWebViewFragment(order)
  }
}
