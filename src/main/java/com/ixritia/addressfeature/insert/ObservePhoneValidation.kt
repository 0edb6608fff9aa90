/*
 * Collects phone-validation results from registerViewModel through a PhoneValidationCollector
 * bound to this fragment.
 */
package com.ixritia.addressfeature.insert

suspend fun AddAddressesFragment.observePhoneValidation(){
    registerViewModel.isValidPhoneFlow
        .collect(PhoneValidationCollector(this))

}
