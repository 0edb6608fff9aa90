/*
 * Builds a collect handler that wraps each received image list in NetWorkState.Success and emits
 * it to _uploadFlow.
 */
package com.dormemex.chatfeature.chat.viewmodel

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.remote.NetWorkState

internal fun uploadFileSuccessCollector(model: ChatViewModel): suspend (List<Image>) -> Unit = {
    model._uploadFlow.emit(
        NetWorkState.Success(
            it
        )
    )
}
