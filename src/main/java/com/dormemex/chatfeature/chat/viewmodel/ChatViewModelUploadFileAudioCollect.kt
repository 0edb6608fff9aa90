/*
 * Publishes each uploaded image list to the view model's _uploadAudiFlow as NetWorkState.Success,
 * so observers receive the upload result.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.remote.NetWorkState

class ChatViewModelUploadFileAudioCollect(private val model: ChatViewModel){

    suspend operator fun invoke(value: List<Image>){
        model._uploadAudiFlow.emit(NetWorkState.Success(value))
    }
}
