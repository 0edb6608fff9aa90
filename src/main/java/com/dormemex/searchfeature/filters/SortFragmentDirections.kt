/*
 * Exposes the search navigation graph's global actions from the sort screen. Each function simply
 * forwards to SearchNavGraphDirections, so callers get identical NavDirections either way. The
 * private constructor means only the companion functions can be used.
 */
package com.dormemex.searchfeature.filters

import androidx.navigation.NavDirections
import com.dormemex.searchfeature.SearchNavGraphDirections

public class SortFragmentDirections private constructor() {
  public companion object {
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
     * The default is the literal four-letter string "null", not a Kotlin null, and it is passed on
     * unchanged as the order argument.
     */
    public fun actionGlobalOnlineWebViewFragment(order: String = "null"): NavDirections =
        SearchNavGraphDirections.actionGlobalOnlineWebViewFragment(order)
  }
}
