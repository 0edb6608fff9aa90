/*
 * Collects an upstream rating response flow through CartUseCaseRateOrderCollector into this Any?
 * collector.
 */
package com.dormemex.app.usecase.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal suspend fun <T> FlowCollector<Any?>.transformRateOrder(thisTransform: Flow<T>) {
    thisTransform.collect(CartUseCaseRateOrderCollector(this))
}
