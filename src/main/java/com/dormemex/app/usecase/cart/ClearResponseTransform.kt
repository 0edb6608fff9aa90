/*
 * Works as a flow body: invoking it with a downstream collector collects the source responses
 * through a ClearResponseCollector, which hands on CartModel payloads or throws.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.cart_model.CartModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

public class ClearResponseTransform(
    private val source: Flow<Response<EndPointResponse<CartModel>>>
) : suspend (FlowCollector<CartModel?>) -> Unit {
    public override suspend fun invoke(p1: FlowCollector<CartModel?>):
            Unit {
          return source.collect(ClearResponseCollector<Any>(p1))
    }
}
