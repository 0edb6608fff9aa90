/*
 * Collects isValidLNameFlow into a LastNameValidationCollector, suspending the calling coroutine
 * while the flow runs.
 */
package com.dormemex.home.menu.contact_us

internal class LastNameValidationObserver(private val activity: ContactUsActivity) {

    suspend fun observe() {
        activity.viewModel.isValidLNameFlow
            .collect(LastNameValidationCollector(activity))
    }
}
