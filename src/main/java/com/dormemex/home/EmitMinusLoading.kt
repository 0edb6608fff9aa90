/*
 * Emits NetWorkState.Loading on _minusFlow from a suspending HomeCartViewModel extension.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState

suspend fun HomeCartViewModel.emitMinusLoading() = _minusFlow.emit(NetWorkState.Loading)
