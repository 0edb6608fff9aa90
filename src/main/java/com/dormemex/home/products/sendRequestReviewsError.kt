/*
 * Reports a failed reviews request by emitting the throwable wrapped in NetWorkState.Error on
 * _reviewsFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.reviews.ReviewsModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProductsViewModel.sendRequestReviewsError(collector: FlowCollector<ReviewsModel?>, e: Throwable) {
    _reviewsFlow.emit(NetWorkState.Error(e))
}
