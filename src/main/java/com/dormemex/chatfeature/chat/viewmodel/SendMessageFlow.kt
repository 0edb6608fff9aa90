/*
 * Sends one chat message through ChatUseCase.sendMessage and mirrors the request's lifecycle into
 * ChatViewModel state, picking onStart, onCompletion, catch and collect handlers by message type.
 * The call suspends until the returned flow ends; because catch sits after onCompletion, the
 * completion handler sees a failure's cause before catch handles it.
 */
package com.dormemex.chatfeature.chat.viewmodel

import android.util.Log

import com.dormemex.app.data.model.chat_model.MessageType
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.chat.ChatUseCase

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun sendMessageFlow(
    type: String,
    model: ChatViewModel,
    msg: String?,
    channelId: Int,
    file: String?,
    lat: Double?,
    lng: Double?,
    address: String?,
    files: ArrayList<String>?
) {
    when (type) {
        MessageType.TXT -> {
            // A null msg is tested as an empty string; if validation fails, nothing is sent and no
            // state is emitted.
            if (model.chatUseCase.isValidMessage(msg ?: "")) {
                model.chatUseCase.sendMessage(
                    channelId,
                    type, msg!!, file, lat, lng, address
                ).onStart(sendMessageOnStartText(model))
                    .onCompletion(sendMessageOnCompletionText(model))
                    .catch(sendMessageCatchText(model))
                    .collectLatest(sendMessageCollectText(model))
            }

        }
        MessageType.LOCATION -> {
            // Location needs a non-null msg, since the !! throws otherwise, and passes
            // coordinates, address and files by name.
            model.chatUseCase.sendMessage(
                channelId, type, msg!!, lat = lat, lng = lng, address = address, files = files
            )
                .onStart(sendMessageOnStartLocation(model))
                .onCompletion(sendMessageOnCompletionLocation(model))
                .catch(sendMessageCatchLocation(model))
                .collectLatest(sendMessageCollectLocation(model))

        }

        MessageType.PDF->{
            model.chatUseCase.sendMessage(
                channelId,
                type, msg, file, lat, lng, address
            ).onStart {
                // PDF sets loading inline on _sendFlow, not through a start builder.
                model._sendFlow.emit(NetWorkState.Loading)
            }
                .onCompletion(sendMessageOnCompletionPdf(model))
                .catch(sendMessageCatchPdf(model))
                .collectLatest(sendMessageCollectPdf(model))

        }
        else -> {
            Log.e("send_files","${type},${msg},${files?.size}")
            // Any other type, such as a file batch, sends no text: msg is left out and only file,
            // files and location values go.
            model.chatUseCase.sendMessage(
                channelId, type,  file = file, lat = lat, lng = lng, address = address, files = files
            )
                .onStart(sendMessageOnStartFiles(model))
                .onCompletion(sendMessageOnCompletionFiles(model))
                .catch(sendMessageCatchFiles(model))
                .collectLatest(sendMessageCollectFiles(model))
        }
    }

}
