/*
 * Gives the address screen its navigation actions, each one passing straight through to the cart
 * graph's global actions.
 */
package com.dormemex.cartfeature.address

import androidx.navigation.NavDirections
import com.dormemex.cartfeature.CartNavGraphDirections

class AddressFragmentDirections private constructor() {
  companion object {
    /**
     * The address, which may be null, is handed on to the bill screen as its argument.
     */
    fun actionGlobalBillFragment(address: String?): NavDirections =
        CartNavGraphDirections.actionGlobalBillFragment(address)

    fun actionGlobalDoneFragment(): NavDirections = CartNavGraphDirections.actionGlobalDoneFragment()

    fun actionGlobalWebViewFragment(): NavDirections = CartNavGraphDirections.actionGlobalWebViewFragment()

    fun actionGlobalOrderDetailsFragment(): NavDirections = CartNavGraphDirections.actionGlobalOrderDetailsFragment()
  }
}
