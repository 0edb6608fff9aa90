/*
 * Signals that a wishlist request has started by putting the loading state into the view model's
 * wish flow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.wishlist_model.RecordWish
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

suspend fun ProductsViewModel.sendRequestWishsLoading(collector: FlowCollector<RecordWish>) {
    _wishsFlow.emit(NetWorkState.Loading)
}
