/*
 * Reports a failed audio upload by emitting the thrown cause, wrapped as NetWorkState.Error, on
 * the view model's _uploadAudiFlow.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelUploadFileAudioCatch(private val model: ChatViewModel){

    suspend operator fun invoke(collector: FlowCollector<List<Image>>, cause: Throwable){
        model._uploadAudiFlow.emit(NetWorkState.Error(cause))
    }
}
