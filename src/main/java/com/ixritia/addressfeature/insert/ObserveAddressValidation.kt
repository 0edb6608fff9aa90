/*
 * Suspends while feeding each address validation result to an AddressValidationCollector.
 */
package com.ixritia.addressfeature.insert

internal suspend fun AddAddressesFragment.observeAddressValidation() {
    viewModel.isValidAddressFlow().collect(AddressValidationCollector(this))
}
