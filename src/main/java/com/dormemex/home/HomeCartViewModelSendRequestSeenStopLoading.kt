/*
 * Emits NetWorkState.StopLoading on the view model's _markSeenFlow; unlike the error path, the
 * throwable is not passed on to collectors.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector
import com.dormemex.app.data.model.cart_model.CartChangesModel

private suspend fun HomeCartViewModel.sendRequestSeenStopLoading(
    collector: FlowCollector<CartChangesModel>,
    e: Throwable,
) {
    _markSeenFlow.emit(NetWorkState.StopLoading)
}
