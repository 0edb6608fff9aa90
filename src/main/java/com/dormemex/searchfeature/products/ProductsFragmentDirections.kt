/*
 * Mirrors the search graph's global actions for the products fragment: every companion function
 * hands its arguments straight to SearchNavGraphDirections and returns the resulting
 * NavDirections, and nothing can construct the class itself.
 */
package com.dormemex.searchfeature.products

import androidx.navigation.NavDirections
import com.dormemex.searchfeature.SearchNavGraphDirections

class ProductsFragmentDirections private constructor() {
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
     * Without an order the text "null" is forwarded, a real string rather than a missing value.
     */
    public fun actionGlobalOnlineWebViewFragment(order: String = "null"): NavDirections =
        SearchNavGraphDirections.actionGlobalOnlineWebViewFragment(order)
  }
}
