package com.dormemex.home.menu

import com.dormemex.app.data.model.contact_us_model.ContactUsModel
import com.dormemex.app.data.remote.NetWorkState

/**
 * Emits NetWorkState.Success(value) to _contactsFlow for each received contact-us model.
 */
internal class ContactUsContactsSuccessEmitter(private val model: MenuViewModel) {
    /**
     * One emission per call; a caller receiving several models emits several Success states in
     * order.
     */
    suspend operator fun invoke(value: ContactUsModel) {
        model._contactsFlow.emit(NetWorkState.Success(value))
    }
}
