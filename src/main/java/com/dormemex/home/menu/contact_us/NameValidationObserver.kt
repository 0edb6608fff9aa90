/*
 * Collects isValidNameFlow into a NameValidationCollector, suspending the caller until collection
 * ends.
 */
package com.dormemex.home.menu.contact_us

internal class NameValidationObserver(private val activity: ContactUsActivity) {
     suspend fun observe() {
         activity.viewModel.isValidNameFlow
                .collect(NameValidationCollector(activity))
    }
}
