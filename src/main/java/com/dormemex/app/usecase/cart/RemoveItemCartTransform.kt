/*
 * Collects this flow via RemoveItemCartResponseCollector, passing CartModel values to collector; a
 * failed response throws.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.cart_model.CartModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<Any>.removeItemCartTransform(
    collector: FlowCollector<CartModel>) = collect(
    RemoveItemCartResponseCollector<CartModel>(collector)
)
