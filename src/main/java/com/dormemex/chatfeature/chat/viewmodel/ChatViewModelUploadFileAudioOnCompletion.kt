/*
 * Ends an audio upload's loading state by emitting NetWorkState.StopLoading on _uploadAudiFlow.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelUploadFileAudioOnCompletion(private val model: ChatViewModel){

    suspend operator fun invoke(collector: FlowCollector<List<Image>>, cause: Throwable?){
        // StopLoading is emitted for any cause, including null, so success and failure both end
        // loading.
        model._uploadAudiFlow.emit(NetWorkState.StopLoading)
    }
}
