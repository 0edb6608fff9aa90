/*
 * Sends Loading on the remove flow; no other state is sent here.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState

internal suspend fun HomeCartViewModel.emitRemoveLoading() {
    _removeFlow.emit(NetWorkState.Loading)
}
