/*
 * Collects isValidTitleFlow into a TitleValidationCollector, keeping the calling coroutine
 * suspended while collecting.
 */
package com.dormemex.home.menu.contact_us

internal class TitleValidationObserver(private val activity: ContactUsActivity) {

    suspend fun observe() {
        activity.viewModel.isValidTitleFlow
            .collect(TitleValidationCollector(activity))
    }
}
