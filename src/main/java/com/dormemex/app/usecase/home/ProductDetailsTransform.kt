/*
 * Collects a response flow through ProductDetailsCollector, which forwards each successful
 * payload; the call returns once the upstream completes, or rethrows the first failure's
 * Throwable.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.product_details_model.ProductDetailsModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal suspend fun Flow<Response<EndPointResponse<*>>>.transformProductDetails(
    collector: FlowCollector<ProductDetailsModel>
) = collect(ProductDetailsCollector(collector))
