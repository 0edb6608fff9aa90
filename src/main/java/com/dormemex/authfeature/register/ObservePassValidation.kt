/*
 * Collects the view model's password-validation flow into a PassValidationCollector, suspending
 * while collection runs.
 */
package com.dormemex.authfeature.register

internal suspend fun RegisterFragment.observePassValidation() {
    viewModel.isValidPassFlow.collect(PassValidationCollector( this))
}
