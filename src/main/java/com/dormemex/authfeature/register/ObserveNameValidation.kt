/*
 * Collects the view model's name-validation flow into a NameValidationCollector, suspending while
 * collection runs.
 */
package com.dormemex.authfeature.register

internal suspend fun RegisterFragment.observeNameValidation() {
    viewModel.isValidNameFlow.collect(NameValidationCollector( this))
}
