/*
 * Returns the address graph's global actions for the map screen. Every function forwards to
 * AddressNavGraphXmlDirections without changing any argument, so the arguments and defaults match
 * the other screens' direction classes.
 */
package com.ixritia.addressfeature.map

import androidx.navigation.NavDirections
import com.ixritia.addressfeature.AddressNavGraphXmlDirections

class MapFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalMapFragment(): NavDirections =
        AddressNavGraphXmlDirections.actionGlobalMapFragment()

    public
        /**
         * The defaults are the string "false" for phone and addressid, and false for fromCart.
         */
        fun actionGlobalVerifyFragment(phone: String = "false", addressid: String = "false",
        fromCart: Boolean = false): NavDirections =
        AddressNavGraphXmlDirections.actionGlobalVerifyFragment(phone, addressid, fromCart)

    public fun actionGlobalAddAddressFragment(fromCart: Boolean = false): NavDirections =
        AddressNavGraphXmlDirections.actionGlobalAddAddressFragment(fromCart)

    public fun actionGlobalAddressFragment(): NavDirections =
        AddressNavGraphXmlDirections.actionGlobalAddressFragment()
  }
}
