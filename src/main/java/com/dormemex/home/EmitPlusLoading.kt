/*
 * Sends Loading on the plus flow, with no payload attached.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState

internal suspend fun HomeCartViewModel.emitPlusLoading() {
    _plusFlow.emit(NetWorkState.Loading)
}
