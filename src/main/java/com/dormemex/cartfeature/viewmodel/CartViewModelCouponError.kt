/*
 * Reports a failed coupon request by emitting an error state, carrying the thrown exception, on
 * the coupon flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun CartViewModel.couponError(
        collector: FlowCollector<CartModel>, e: Throwable
    ) {
        _couponFlow.emit(NetWorkState.Error(e = e))
    }
