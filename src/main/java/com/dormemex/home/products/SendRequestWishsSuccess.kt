/*
 * Hands a fetched wishlist record to observers by wrapping it in a success state on the wish flow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.wishlist_model.RecordWish
import com.dormemex.app.data.remote.NetWorkState

suspend fun ProductsViewModel.sendRequestWishsSuccess(model: RecordWish) {
    _wishsFlow.emit(NetWorkState.Success(model))
}
