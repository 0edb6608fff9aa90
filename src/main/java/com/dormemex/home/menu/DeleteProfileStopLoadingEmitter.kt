package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

/**
 * Emits NetWorkState.StopLoading to _userFlow once the profile deletion completes.
 */
internal class DeleteProfileStopLoadingEmitter(private val model: MenuViewModel) {
    /**
     * Shares _userFlow with other user states, so collectors cannot tell deletion apart.
     */
    suspend operator fun invoke() {
        model._userFlow.emit(NetWorkState.StopLoading)
    }
}
