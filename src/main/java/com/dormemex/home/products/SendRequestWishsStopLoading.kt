/*
 * Marks the end of a wishlist request by emitting the stop-loading state into the wish flow, the
 * same whether or not the throwable is null.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.wishlist_model.RecordWish
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun ProductsViewModel.sendRequestWishsStopLoading(collector: FlowCollector<RecordWish>, e: Throwable?) {
    _wishsFlow.emit(NetWorkState.StopLoading)
}
