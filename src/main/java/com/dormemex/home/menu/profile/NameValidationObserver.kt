/*
 * Collects the name validation flow from validationViewModel and passes each value to a
 * ProfileNameValidationCollector bound to this fragment.
 */
package com.dormemex.home.menu.profile

internal class NameValidationObserver(private val fragment: ProfileFragment) {
    suspend fun observe(): Unit = fragment.validationViewModel.isValidNameFlow.collect(
        ProfileNameValidationCollector(
            fragment
        )
    )
}
