package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

/**
 * Emits NetWorkState.Error(e) to _contactsFlow when the contact-us contacts request fails.
 */
internal class ContactUsContactsErrorEmitter(private val model: MenuViewModel) {
    /**
     * The throwable is passed on as given, so collectors see the original cause.
     */
    suspend operator fun invoke(e: Throwable) {
        model._contactsFlow.emit(NetWorkState.Error(e))
    }
}
