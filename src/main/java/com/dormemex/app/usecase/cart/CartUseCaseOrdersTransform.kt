/*
 * Runs an upstream response flow through CartUseCaseOrdersCollector, suspending until it completes
 * and letting any thrown error reach the caller.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.orders.OrdersModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal suspend fun <T> FlowCollector<OrdersModel>.transformOrders(thisTransform: Flow<T>) {
    thisTransform.collect(CartUseCaseOrdersCollector(this))
}
