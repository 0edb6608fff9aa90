/*
 * Reports a failed minus request by emitting an error state holding the thrown exception on the
 * minus flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun CartViewModel.minusError(
        collector: FlowCollector<CartModel>, e: Throwable
    ) {
        _minusFlow.emit(NetWorkState.Error(e = e))
    }
