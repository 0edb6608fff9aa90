/*
 * Builds NavDirections for the select screen. The move to the address list is a plain action with
 * no arguments, and the global actions are delegated to CartNavGraphDirections, where only the
 * bill action takes an address.
 */
package com.dormemex.cartfeature.select

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dormemex.cartfeature.CartNavGraphDirections
import com.dormemex.cartfeature.R

/**
 * The private constructor keeps the class from being instantiated, so callers use the companion
 * functions.
 */
class SelectFragmentDirections private constructor() {
  companion object {
    fun actionSelectMethodToAddressesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectMethod_to_addressesFragment)

    fun actionGlobalBillFragment(address: String?): NavDirections =
        CartNavGraphDirections.actionGlobalBillFragment(address)

    fun actionGlobalDoneFragment(): NavDirections =
        CartNavGraphDirections.actionGlobalDoneFragment()

    fun actionGlobalWebViewFragment(): NavDirections =
        CartNavGraphDirections.actionGlobalWebViewFragment()

    fun actionGlobalOrderDetailsFragment(): NavDirections =
        CartNavGraphDirections.actionGlobalOrderDetailsFragment()
  }
}
