/*
 * Builds an onCompletion-shaped handler that emits StopLoading to _uploadFlow; it ignores the
 * nullable cause, so success and failure end the same way.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

internal fun uploadFileStopLoadingCollector(model: ChatViewModel):
suspend FlowCollector<List<Image>>.(Throwable?) -> Unit =
    { it ->
        model._uploadFlow.emit(
            NetWorkState.StopLoading
        )
    }
