/*
 * Builds NavDirections for the search graph's global actions, created only through the companion's
 * factories. The search and web-view actions are private data classes that put their one argument
 * into a fresh Bundle under the key "search_key" or "order". The other four actions carry only an
 * action id and no arguments.
 */
package com.dormemex.searchfeature

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SearchNavGraphDirections private constructor() {
    companion object {
        fun actionGlobalSearchFragment(searchKey: String?): NavDirections = ActionGlobalSearchFragment(searchKey = searchKey)

        fun actionGlobalPreSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_preSearchFragment)

        fun actionGlobalSortFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_sortFragment)

        fun actionGlobalProductsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_productsFragment)

        fun actionGlobalFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_filterFragment)

        fun actionGlobalOnlineWebViewFragment(order: String? = "null"): NavDirections =
                ActionGlobalOnlineWebViewFragment(order = order)
    }

    /**
     * Being a data class, two instances with the same searchKey are equal; a null searchKey is
     * still written to the Bundle, as a null value under "search_key".
     */
    private data class ActionGlobalSearchFragment(
        val searchKey: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_searchFragment

        /**
         * The getter builds a new Bundle on every read, so changes to a returned Bundle do not
         * carry over to later reads.
         */
        override val arguments: Bundle get() = bundleOf("search_key" to searchKey)
    }

    private data class ActionGlobalOnlineWebViewFragment(
        val order: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_online_webViewFragment

        /**
         * Unlike the search action, this argument has a default, so callers of the factory may
         * omit it.
         */
        override val arguments: Bundle get() = bundleOf("order" to order)
    }
}
