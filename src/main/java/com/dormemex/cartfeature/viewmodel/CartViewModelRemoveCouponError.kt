/*
 * Publishes a failed coupon removal as an error state on the removal flow.
 */
package com.dormemex.cartfeature.viewmodel

import com.dormemex.app.data.remote.NetWorkState

suspend fun CartViewModel.handleRemoveCouponError(e: Throwable) =
    _removeCouponFlow.emit(NetWorkState.Error(e))
