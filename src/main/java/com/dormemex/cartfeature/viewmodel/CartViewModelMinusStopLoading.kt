/*
 * Emits the stop-loading state on the minus flow, the same as the coupon flow's stop-loading
 * handler does.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun CartViewModel.minusStopLoading(
        collector: FlowCollector<CartModel>, e: Throwable
    ) {

        _minusFlow.emit(NetWorkState.StopLoading)

    }
