/*
 * Exposes the search graph's global navigation actions for this screen. Each method forwards to
 * SearchNavGraphDirections and returns the NavDirections it builds.
 */
package com.dormemex.searchfeature.filters

import androidx.navigation.NavDirections
import com.dormemex.searchfeature.SearchNavGraphDirections

/**
 * The private constructor allows no instances, so only the companion's calls can be used.
 */
class FiltersFragmentDirections private constructor() {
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
         * The default is the four-letter string "null", not a null reference, so the target
         * receives non-null text.
         */
        public fun actionGlobalOnlineWebViewFragment(order: String = "null"): NavDirections =
            SearchNavGraphDirections.actionGlobalOnlineWebViewFragment(order)
    }
}
