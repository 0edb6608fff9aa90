/*
 * Puts _couponFlow into Loading by emitting NetWorkState.Loading from a suspending extension.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState

suspend fun HomeCartViewModel.emitCouponLoading() {
    _couponFlow.emit(NetWorkState.Loading)
}
