package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

/**
 * Emits NetWorkState.Loading to _userFlow while the profile is being deleted.
 */
internal class DeleteProfileLoadingEmitter(private val model: MenuViewModel) {
    /**
     * Deletion reports on _userFlow, so its collectors also see these deletion states.
     */
    suspend operator fun invoke() {
        model._userFlow.emit(NetWorkState.Loading)
    }
}
