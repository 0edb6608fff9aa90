/*
 * Emits the stop-loading state on the coupon flow, with no payload from the passed exception.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun CartViewModel.couponStopLoading(
        collector: FlowCollector<CartModel>, e: Throwable
    ) {

        _couponFlow.emit(NetWorkState.StopLoading)

    }
