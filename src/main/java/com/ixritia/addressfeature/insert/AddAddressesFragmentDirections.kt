/*
 * Gives this screen the address graph's global navigation actions as companion functions. Each one
 * passes its arguments unchanged to AddressNavGraphXmlDirections and returns the NavDirections
 * built there.
 */
package com.ixritia.addressfeature.insert

import androidx.navigation.NavDirections
import com.ixritia.addressfeature.AddressNavGraphXmlDirections

/**
 * The private constructor means callers use only the companion functions and never create
 * instances.
 */
class AddAddressesFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalMapFragment(): NavDirections =
        AddressNavGraphXmlDirections.actionGlobalMapFragment()

    public
        /**
         * Omitted phone and addressid arrive as the text "false", never null, so the target screen
         * always receives strings.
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
