/*
 * Lets an OrderModel flow builder consume a response flow through OrderCollector, suspending until
 * the source ends or an error is thrown.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.order_model.OrderModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

@JvmName("orderTransform")
internal suspend fun FlowCollector<OrderModel>.orderTransform(
    value: Flow<Response<EndPointResponse<*>>>,
) {
    value.collect(OrderCollector(this))
}
