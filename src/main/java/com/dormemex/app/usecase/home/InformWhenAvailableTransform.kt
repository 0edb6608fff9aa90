/*
 * Collects the wrapped flow through InformWhenAvailableCollector, so unwrapped data reaches the
 * caller's collector and error statuses throw.
 */
package com.dormemex.app.usecase.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InformWhenAvailableTransform constructor(private val flow: Flow<Any?>) {
    suspend fun invoke(collector: FlowCollector<Any>){
        flow.collect(InformWhenAvailableCollector(collector))
    }
}
