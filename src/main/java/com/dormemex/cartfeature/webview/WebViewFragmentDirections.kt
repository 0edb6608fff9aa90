/*
 * Exposes the cart navigation graph's global actions as static factories, each delegating to
 * CartNavGraphDirections. The private constructor leaves the companion object as the only entry
 * point. Only the bill action carries an argument, the address string.
 */
package com.dormemex.cartfeature.webview

import androidx.navigation.NavDirections
import com.dormemex.cartfeature.CartNavGraphDirections

class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalBillFragment(address: String): NavDirections = CartNavGraphDirections.actionGlobalBillFragment(address)

    fun actionGlobalDoneFragment(): NavDirections = CartNavGraphDirections.actionGlobalDoneFragment()

    fun actionGlobalWebViewFragment(): NavDirections = CartNavGraphDirections.actionGlobalWebViewFragment()

    fun actionGlobalOrderDetailsFragment(): NavDirections = CartNavGraphDirections.actionGlobalOrderDetailsFragment()
  }
}
