/*
 * Feeds first-name validation results to its collector and suspends while collecting.
 */
package com.dormemex.home.menu.profile

internal suspend fun ProfileFragment.observeFNameValidationFlow() {
    validationViewModel.isValidFNameFlow()
        .collect(ProfileFNameValidationCollector(this))
}
