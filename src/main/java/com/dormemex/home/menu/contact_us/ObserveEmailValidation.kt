/*
 * Suspends while collecting email validations, handing each one to EmailValidationCollector.
 */
package com.dormemex.home.menu.contact_us

private suspend fun observeEmailValidation(activity: ContactUsActivity) {
    activity.viewModel.isValidEmailFlow.collect(EmailValidationCollector(activity))
}
