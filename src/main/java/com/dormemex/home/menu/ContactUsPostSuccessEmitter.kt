package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

/**
 * Emits NetWorkState.Success(value) to _contactsPostFlow for each posting result.
 */
internal class ContactUsPostSuccessEmitter(private val model: MenuViewModel) {
    /**
     * The value is typed Any, so collectors must cast the Success payload themselves.
     */
    suspend operator fun invoke(value: Any) {
        model._contactsPostFlow.emit(NetWorkState.Success(value))
    }
}
