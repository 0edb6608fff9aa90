/*
 * Ends the reviews loading state by emitting NetWorkState.StopLoading on _reviewsFlow, whether or
 * not an error was passed.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.reviews.ReviewsModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProductsViewModel.sendRequestReviewsStopLoading(collector: FlowCollector<ReviewsModel?>, e: Throwable?) {
    _reviewsFlow.emit(NetWorkState.StopLoading)
}
