/*
 * Extension functions on RegisterViewModel that suspend while they feed its validation results
 * into AddAddressesFragment. The first-name and last-name flows are collected here with collectors
 * built on the fragment. The name and phone checks hand off to the fragment's own observe methods.
 */
package com.ixritia.addressfeature.insert

import com.dormemex.authfeature.register.RegisterViewModel

/* The name and phone checks of the address form use the sign-up rules of RegisterViewModel; these
   give its results to the form's own fields. */

internal suspend fun RegisterViewModel.collectNameValidation(fragment: AddAddressesFragment) = fragment.observeNameValidation()

internal suspend fun RegisterViewModel.collectFNameValidation(fragment: AddAddressesFragment) {
    isValidFNameFlow().collect(FNameValidationCollector(fragment))
}

internal suspend fun RegisterViewModel.collectLNameValidation(fragment: AddAddressesFragment) {
    isValidLNameFlow().collect(LNameValidationCollector(fragment))
}

internal suspend fun RegisterViewModel.collectPhoneValidation(fragment: AddAddressesFragment) = fragment.observePhoneValidation()
