/*
 * Publishes the message string from a successful join-instructor request as a Success state.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.remote.NetWorkState

class JoinInstructorSuccessHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(message: String) {
        viewModel._joinInstructorFlow.emit(NetWorkState.Success(message))
    }
}
