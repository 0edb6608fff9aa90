/*
 * Feeds last-name validation results to its collector and suspends while collecting.
 */
package com.dormemex.home.menu.profile

internal suspend fun ProfileFragment.observeLNameValidationFlow() {
    validationViewModel.isValidLNameFlow()
        .collect(ProfileLNameValidationCollector(this))
}
