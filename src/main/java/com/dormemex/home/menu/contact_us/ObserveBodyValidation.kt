/*
 * Suspends while collecting body validations, handing each one to BodyValidationCollector.
 */
package com.dormemex.home.menu.contact_us

private suspend fun observeBodyValidation(activity: ContactUsActivity) {
    activity.viewModel.isValidBodyFlow.collect(BodyValidationCollector(activity))
}
