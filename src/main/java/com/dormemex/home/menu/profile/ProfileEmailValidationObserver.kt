/*
 * Feeds email validation results to the email collector and suspends while collecting.
 */
package com.dormemex.home.menu.profile

internal suspend fun ProfileFragment.observeEmailValidationFlow() {
    validationViewModel.isValidEmailFlow()
        .collect(ProfileEmailValidationCollector(this))
}
