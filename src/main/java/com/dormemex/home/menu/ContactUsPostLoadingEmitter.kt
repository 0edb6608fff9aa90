package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

/**
 * Emits NetWorkState.Loading to _contactsPostFlow while a contact-us message is posted.
 */
internal class ContactUsPostLoadingEmitter(private val model: MenuViewModel) {
    /**
     * Shares nothing with _contactsFlow, so posting and loading contacts report their states
     * independently.
     */
    suspend operator fun invoke() {
        model._contactsPostFlow.emit(NetWorkState.Loading)
    }
}
