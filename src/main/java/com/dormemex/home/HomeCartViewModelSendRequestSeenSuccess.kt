/*
 * Emits NetWorkState.Success carrying only the model's records on _markSeenFlow, for that flow's
 * collectors.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.data.model.cart_model.CartChangesModel

private suspend fun HomeCartViewModel.sendRequestSeenSuccess(model: CartChangesModel) {
    _markSeenFlow.emit(NetWorkState.Success(model.records))
}
