/*
 * Works like SpecialProductsTransform but routes the flow through SpecialProductsCollectorTwo;
 * invoke suspends until the upstream flow completes or a response throws.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.products_model.ProductsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialProductsTransformTwo constructor(private val flow: Flow<Any?>) {
    suspend fun invoke(collector: FlowCollector<ProductsModel>){
        flow.collect(SpecialProductsCollectorTwo(collector))
    }
}
