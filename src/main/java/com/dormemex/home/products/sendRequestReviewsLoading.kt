/*
 * Marks a reviews request as in progress by emitting NetWorkState.Loading, which carries no
 * payload, on _reviewsFlow.
 */
package com.dormemex.home.products

import com.dormemex.app.data.model.reviews.ReviewsModel
import com.dormemex.app.data.remote.NetWorkState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProductsViewModel.sendRequestReviewsLoading(collector: FlowCollector<ReviewsModel?>) {
    _reviewsFlow.emit(NetWorkState.Loading)
}
