/*
 * Gives the bill screen the same navigation actions as the address screen, each delegating to the
 * cart graph's global actions.
 */
package com.dormemex.cartfeature.bill

import androidx.navigation.NavDirections
import com.dormemex.cartfeature.CartNavGraphDirections

class BillFragmentDirections private constructor() {
  companion object {
    fun actionGlobalBillFragment(address: String?): NavDirections =
        CartNavGraphDirections.actionGlobalBillFragment(address)

    fun actionGlobalDoneFragment(): NavDirections = CartNavGraphDirections.actionGlobalDoneFragment()

    fun actionGlobalWebViewFragment(): NavDirections = CartNavGraphDirections.actionGlobalWebViewFragment()

    fun actionGlobalOrderDetailsFragment(): NavDirections = CartNavGraphDirections.actionGlobalOrderDetailsFragment()
  }
}
