/*
 * Collects this flow through ReOrderResponseCollector, forwarding unwrapped data to collector.
 */
package com.dormemex.app.usecase.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<Any>.reOrderTransform(
    collector: FlowCollector<Any>) = collect(
    ReOrderResponseCollector<Any>(collector)
)
