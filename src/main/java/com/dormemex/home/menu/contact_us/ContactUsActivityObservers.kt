/*
 * Collects the view model's name-validation flow and routes each value to a first-name collector.
 */
package com.dormemex.home.menu.contact_us

internal suspend fun ContactUsActivity.observeFNameValidation() {
    (this.viewModel.isValidNameFlow).collect(ContactUsFNameValidationCollector(this))
}
