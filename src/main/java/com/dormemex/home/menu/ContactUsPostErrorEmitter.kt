package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

/**
 * Emits NetWorkState.Error(e) to _contactsPostFlow when posting a contact-us message fails.
 */
internal class ContactUsPostErrorEmitter(private val model: MenuViewModel) {
    /**
     * The throwable is wrapped unchanged, keeping its type and message for collectors.
     */
    suspend operator fun invoke(e: Throwable) {
        model._contactsPostFlow.emit(NetWorkState.Error(e))
    }
}
