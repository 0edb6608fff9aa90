/*
 * Collects the view model's phone-validation flow into a PhoneValidationCollector, suspending
 * while collection runs.
 */
package com.dormemex.authfeature.register

internal suspend fun RegisterFragment.observePhoneValidation() {
    viewModel.isValidPhoneFlow.collect(PhoneValidationCollector( this))
}
