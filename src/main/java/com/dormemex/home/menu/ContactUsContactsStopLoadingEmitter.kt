package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

/**
 * Emits NetWorkState.StopLoading to _contactsFlow once the contact-us contacts request completes.
 */
internal class ContactUsContactsStopLoadingEmitter(private val model: MenuViewModel) {
    /**
     * Suspending emit means this state is delivered before the caller continues its next step.
     */
    suspend operator fun invoke() {
        model._contactsFlow.emit(NetWorkState.StopLoading)
    }
}
