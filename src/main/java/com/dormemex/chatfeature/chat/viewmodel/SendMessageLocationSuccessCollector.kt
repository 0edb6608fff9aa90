/*
 * The location send's collect step, run for each value the send flow produces.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.remote.NetWorkState

// Publishes the send result and clears the map flag.
internal class SendMessageLocationSuccessCollector(private val viewModel: ChatViewModel) : suspend (Any?) -> Unit {
    /**
     * Any value, null included, is wrapped unchanged.
     */
    override suspend fun invoke(value: Any?) {
        // Success is emitted first, then the map flag is set to false.
        viewModel._sendFlow.emit(NetWorkState.Success(value))
        viewModel.fromMap = false
    }
}
