/*
 * Adapts a flow of raw responses into a flow of ProductsModel; nothing runs until the result is
 * collected, once per collection.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.products_model.ProductsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

fun sortProductsByRateFlow(source: Flow<Response<out EndPointResponse<*>>>): Flow<ProductsModel> = flow {
  source.collect(SortProductsByRateCollector(this))
}
