/*
 * Collects a raw response flow through NewArrivalsResponseCollector, which emits each unwrapped
 * ProductsModel into this receiver and throws on failed responses.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.products_model.ProductsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INAPPLICABLE_JVM_NAME")
@JvmName(name = "newArrivalsTransform")
internal suspend fun FlowCollector<ProductsModel>.newArrivalsTransform(thisTransform: Flow<Any?>):
    Unit = thisTransform.collect(NewArrivalsResponseCollector(this))
