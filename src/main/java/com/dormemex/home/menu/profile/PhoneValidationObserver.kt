/*
 * Collects the phone validation flow from validationViewModel and passes each value to a
 * PhoneValidationCollector bound to this fragment.
 */
package com.dormemex.home.menu.profile

internal class PhoneValidationObserver(private val fragment: ProfileFragment) {
    suspend fun observe(): Unit = fragment.validationViewModel.isValidPhoneFlow.collect(
        PhoneValidationCollector(
            fragment
        )
    )
}
