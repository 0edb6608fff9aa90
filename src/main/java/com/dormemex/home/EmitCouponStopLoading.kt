/*
 * Emits NetWorkState.StopLoading on _couponFlow; the expression body returns whatever emit
 * returns.
 */
package com.dormemex.home

import com.dormemex.app.data.remote.NetWorkState

suspend fun HomeCartViewModel.emitCouponStopLoading() = _couponFlow.emit(NetWorkState.StopLoading)
