/*
 * Suspends while feeding each city validation result to a CityValidationCollector.
 */
package com.ixritia.addressfeature.insert

internal suspend fun AddAddressesFragment.observeCityValidation() {
    viewModel.isValidCityFlow().collect(CityValidationCollector(this))
}
