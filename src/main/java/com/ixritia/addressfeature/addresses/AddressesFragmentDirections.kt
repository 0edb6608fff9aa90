/*
 * Exposes the navigation actions for the addresses screen. Each one hands off to the global action
 * of the same name in AddressNavGraphXmlDirections.
 */
package com.ixritia.addressfeature.addresses

import androidx.navigation.NavDirections
import com.ixritia.addressfeature.AddressNavGraphXmlDirections

/**
 * The private constructor means no instances are made, so callers use only the companion
 * functions.
 */
class AddressesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalMapFragment(): NavDirections =
        AddressNavGraphXmlDirections.actionGlobalMapFragment()

    /**
     * When the caller passes nothing, phone and addressid default to the string "false" and
     * fromCart defaults to false.
     */
    fun actionGlobalVerifyFragment(
      phone: String = "false",
      addressid: String = "false",
      fromCart: Boolean = false,
    ): NavDirections = AddressNavGraphXmlDirections.actionGlobalVerifyFragment(phone, addressid,
        fromCart)

    fun actionGlobalAddAddressFragment(fromCart: Boolean = false): NavDirections =
        AddressNavGraphXmlDirections.actionGlobalAddAddressFragment(fromCart)

    fun actionGlobalAddressFragment(): NavDirections =
        AddressNavGraphXmlDirections.actionGlobalAddressFragment()
  }
}
