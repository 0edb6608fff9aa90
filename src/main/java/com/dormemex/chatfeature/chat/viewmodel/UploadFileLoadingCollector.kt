/*
 * Builds an onStart-shaped handler that emits Loading to _uploadFlow before the upload flow
 * produces any value.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

internal fun uploadFileLoadingCollector(model: ChatViewModel):
suspend FlowCollector<List<Image>>.() -> Unit =
    {
        model._uploadFlow.emit(
            NetWorkState.Loading
        )
    }
