/*
 * Feeds each response of the flow to ProductsByBrandCollector and suspends until the flow ends or
 * a failed response throws.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.products_model.ProductsModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal suspend fun Flow<Response<EndPointResponse<*>>>.transformProductsByBrand(
    collector: FlowCollector<ProductsModel>
) = collect(ProductsByBrandCollector(collector))
