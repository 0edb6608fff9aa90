package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

/**
 * Emits NetWorkState.Loading to _contactsFlow while the contact-us contacts are requested.
 */
internal class ContactUsContactsLoadingEmitter(private val model: MenuViewModel) {
    /**
     * Suspends until the flow accepts the value, so callers wait for collectors before requesting.
     */
    suspend operator fun invoke() {
        model._contactsFlow.emit(NetWorkState.Loading)
    }
}
