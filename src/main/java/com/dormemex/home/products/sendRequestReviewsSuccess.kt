/*
 * Emits the received reviews model, possibly null, on _reviewsFlow wrapped in
 * NetWorkState.Success.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.reviews.ReviewsModel
import com.dormemex.app.data.remote.NetWorkState

internal suspend fun ProductsViewModel.sendRequestReviewsSuccess(model: ReviewsModel?) {
    _reviewsFlow.emit(NetWorkState.Success(model))
}
