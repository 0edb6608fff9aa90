/*
 * Lists the global actions the verify-address screen can navigate by. Each companion function
 * returns the NavDirections that AddressNavGraphXmlDirections builds from the same arguments.
 */
package com.ixritia.addressfeature.verfiy_address

import androidx.navigation.NavDirections
import com.ixritia.addressfeature.AddressNavGraphXmlDirections

class VerifyAddressFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalMapFragment(): NavDirections =
        AddressNavGraphXmlDirections.actionGlobalMapFragment()

    public
        /**
         * phone and addressid default to the text "false" rather than an empty value, so leaving
         * them out still sends non-null strings.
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
