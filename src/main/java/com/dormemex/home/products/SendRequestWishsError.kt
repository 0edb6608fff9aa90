/*
 * Reports a failed wishlist request by emitting an error state that carries the throwable into the
 * wish flow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.wishlist_model.RecordWish
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun ProductsViewModel.sendRequestWishsError(collector: FlowCollector<RecordWish>, e: Throwable) {
    _wishsFlow.emit(NetWorkState.Error(e))
}
