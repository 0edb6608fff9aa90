package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

/**
 * Suspends until the order flow accepts the Loading state.
 */
suspend fun OrdersViewModel.emitOrderLoading() = _orderFlow.emit(NetWorkState.Loading)
