/*
 * Factories that each take the chat view model and return a lambda shaped for one Flow operator,
 * so a send flow can be assembled per message kind. Start steps take no argument, completion steps
 * get a throwable that is null after a normal finish, catch steps get the upstream failure, and
 * collect steps get each emitted value. Text, location and PDF steps delegate to collector classes
 * that emit onto the view model's send flow, while file steps call view-model methods directly.
 */
package com.dormemex.chatfeature.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// The onStart / onCompletion / catch / collectLatest steps that sendMessageFlow chains for each message kind,
// each one the neighbouring helper written for it.

internal fun sendMessageOnStartText(model: ChatViewModel): suspend FlowCollector<Any?>.() -> Unit = SendMessageTextLoadingCollector(model)
/**
 * Location and file starts call view-model methods directly instead of a collector class.
 */
internal fun sendMessageOnStartLocation(model: ChatViewModel): suspend FlowCollector<Any?>.() -> Unit = { model.startSendLoading() }
internal fun sendMessageOnStartFiles(model: ChatViewModel): suspend FlowCollector<Any?>.() -> Unit = { model.startSendLoadingAgain() }

internal fun sendMessageOnCompletionText(model: ChatViewModel): suspend FlowCollector<Any?>.(Throwable?) -> Unit = SendMessageTextStopCollector(model)
internal fun sendMessageOnCompletionLocation(model: ChatViewModel): suspend FlowCollector<Any?>.(Throwable?) -> Unit = SendMessageLocationStopCollector(model)
internal fun sendMessageOnCompletionPdf(model: ChatViewModel): suspend FlowCollector<Any?>.(Throwable?) -> Unit = { model.finishSend() }
internal fun sendMessageOnCompletionFiles(model: ChatViewModel): suspend FlowCollector<Any?>.(Throwable?) -> Unit = { model.finishSendAgain() }

internal fun sendMessageCatchText(model: ChatViewModel): suspend FlowCollector<Any?>.(Throwable) -> Unit = SendMessageTextErrorCollector(model)
internal fun sendMessageCatchLocation(model: ChatViewModel): suspend FlowCollector<Any?>.(Throwable) -> Unit = SendMessageLocationErrorCollector(model)
internal fun sendMessageCatchPdf(model: ChatViewModel): suspend FlowCollector<Any?>.(Throwable) -> Unit = SendMessagePdfErrorCollector(model)
/**
 * The raw throwable reaches failSend; handleException is not applied here as it is in the
 * collector classes.
 */
internal fun sendMessageCatchFiles(model: ChatViewModel): suspend FlowCollector<Any?>.(Throwable) -> Unit = { model.failSend(it) }

internal fun sendMessageCollectText(model: ChatViewModel): suspend (Any?) -> Unit = SendMessageTextSuccessCollector(model)
internal fun sendMessageCollectLocation(model: ChatViewModel): suspend (Any?) -> Unit = SendMessageLocationSuccessCollector(model)
internal fun sendMessageCollectPdf(model: ChatViewModel): suspend (Any?) -> Unit = SendMessagePdfSuccessCollector(model)
/**
 * Whatever the flow emitted reaches succeedSend untyped.
 */
internal fun sendMessageCollectFiles(model: ChatViewModel): suspend (Any?) -> Unit = { model.succeedSend(it) }
