/*
 * Puts the minus flow into its loading state with a single suspending emit of Loading.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun CartViewModel.minusLoading(
        collector: FlowCollector<CartModel>) {

        _minusFlow.emit(NetWorkState.Loading)
    }
