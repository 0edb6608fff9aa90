/*
 * Lets the web view screen fire the search graph's global actions, each forwarded unchanged to
 * SearchNavGraphDirections. It mirrors SearchFragmentDirections call for call, and its private
 * constructor rules out instances.
 */
package com.dormemex.searchfeature.webview

import androidx.navigation.NavDirections
import com.dormemex.searchfeature.SearchNavGraphDirections

class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSearchFragment(searchKey: String?): NavDirections =
        SearchNavGraphDirections.actionGlobalSearchFragment(searchKey)

    fun actionGlobalPreSearchFragment(): NavDirections =
        SearchNavGraphDirections.actionGlobalPreSearchFragment()

    fun actionGlobalSortFragment(): NavDirections =
        SearchNavGraphDirections.actionGlobalSortFragment()

    fun actionGlobalProductsFragment(): NavDirections =
        SearchNavGraphDirections.actionGlobalProductsFragment()

    fun actionGlobalFilterFragment(): NavDirections =
        SearchNavGraphDirections.actionGlobalFilterFragment()

    /**
     * The order argument defaults to the string "null", the same default WebViewFragmentArgs
     * applies when the key is missing.
     */
    fun actionGlobalOnlineWebViewFragment(order: String? = "null"): NavDirections =
        SearchNavGraphDirections.actionGlobalOnlineWebViewFragment(order)
  }
}
