/*
 * Pushes the Loading state to the order flow for its collectors.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

 suspend fun OrdersViewModel.emitOrderLoading() {
     _orderFlow.emit(NetWorkState.Loading)
}
