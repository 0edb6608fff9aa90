/*
 * Ends the cart-changes loading state by emitting StopLoading onto _cartChangesFlow, whether or
 * not a throwable is passed.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartChangesModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeCartViewModel.sendRequestCartChangesStopLoading(collector: FlowCollector<CartChangesModel>, e: Throwable?) {
    _cartChangesFlow.emit(NetWorkState.StopLoading)
}
