/*
 * Suspends while feeding each district validation result to a DistrictValidationCollector.
 */
package com.ixritia.addressfeature.insert

internal suspend fun AddAddressesFragment.observeDistrictValidation() {
    viewModel.isValidDistrictFlow().collect(DistrictValidationCollector(this))
}
