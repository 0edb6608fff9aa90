/*
 * Fills the address field from gbsAddress and the district from locality, blanking nulls.
 */
package com.ixritia.addressfeature.insert

import android.location.Address

internal fun AddAddressesFragment.fillAddressFields(addresses: Address) {
    binding.etAddress.setText(gbsAddress ?: "")
    binding.etDistrict.setText(addresses.locality ?: "")
}
