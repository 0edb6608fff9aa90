/*
 * Emits NetWorkState.Error wrapping the given throwable on the view model's _markSeenFlow, so that
 * flow's collectors receive the failure.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector
import com.dormemex.app.data.model.cart_model.CartChangesModel

private suspend fun HomeCartViewModel.sendRequestSeenError(
    collector: FlowCollector<CartChangesModel>,
    e: Throwable,
) {
    _markSeenFlow.emit(NetWorkState.Error(e))
}
