/*
 * Signals that marking cart changes as seen has started by emitting Loading on its state flow.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartChangesModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeCartViewModel.seenLoading(collector: FlowCollector<CartChangesModel>) {
    _markSeenFlow.emit(NetWorkState.Loading)
}
