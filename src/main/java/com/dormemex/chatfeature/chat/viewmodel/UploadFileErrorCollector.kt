/*
 * Builds a catch-shaped handler that wraps an upstream upload failure in NetWorkState.Error and
 * emits it to _uploadFlow; its Throwable parameter matches catch.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

internal fun uploadFileErrorCollector(model: ChatViewModel):
suspend FlowCollector<List<Image>>.(Throwable) -> Unit =
    { it ->
        model._uploadFlow.emit(
            NetWorkState.Error(
                it
            )
        )
    }
