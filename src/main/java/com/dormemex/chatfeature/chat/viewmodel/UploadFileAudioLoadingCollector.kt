/*
 * Builds an onStart-shaped handler that marks an audio upload as loading by emitting Loading to
 * _uploadAudiFlow, not _uploadFlow.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

internal fun uploadFileAudioLoadingCollector(model: ChatViewModel):
suspend FlowCollector<List<Image>>.() -> Unit =
    {
        model._uploadAudiFlow.emit(
            NetWorkState.Loading
        )
    }
