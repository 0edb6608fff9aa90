/*
 * Ends the cart loading state by emitting StopLoading onto _cartFlow, whether or not a throwable
 * is passed.
 */
package com.dormemex.home

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeCartViewModel.sendRequestCartStopLoading(collector: FlowCollector<CartModel>, e: Throwable?) {
    _cartFlow.emit(NetWorkState.StopLoading)
}
