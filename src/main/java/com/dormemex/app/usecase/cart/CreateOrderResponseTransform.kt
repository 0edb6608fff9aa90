/*
 * Works as a flow body: invoking it with a downstream collector collects the source order
 * responses through a CreateOrderResponseCollector, which passes on OrderModel payloads or throws.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.order_model.OrderModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

public class CreateOrderResponseTransform(
    private val source: Flow<Response<EndPointResponse<OrderModel>>>
) : suspend (FlowCollector<OrderModel?>) -> Unit {
    public override suspend fun invoke(p1: FlowCollector<OrderModel?>):
            Unit {
          return source.collect(CreateOrderResponseCollector<Any>(p1))
    }
}
