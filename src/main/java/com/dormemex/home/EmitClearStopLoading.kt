/*
 * Emits NetWorkState.StopLoading on _flushFlow from a suspending HomeCartViewModel extension.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState

suspend fun HomeCartViewModel.emitClearStopLoading() = _flushFlow.emit(NetWorkState.StopLoading)
