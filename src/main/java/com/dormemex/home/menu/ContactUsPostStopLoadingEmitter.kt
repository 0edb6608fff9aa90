package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

/**
 * Emits NetWorkState.StopLoading to _contactsPostFlow once posting a contact-us message completes.
 */
internal class ContactUsPostStopLoadingEmitter(private val model: MenuViewModel) {
    /**
     * Suspends until accepted, so the loading state ends before the caller proceeds.
     */
    suspend operator fun invoke() {
        model._contactsPostFlow.emit(NetWorkState.StopLoading)
    }
}
