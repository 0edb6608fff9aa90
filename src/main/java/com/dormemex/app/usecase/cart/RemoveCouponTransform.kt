/*
 * Collects this flow via RemoveCouponResponseCollector, passing CartModel values to collector; a
 * failed response throws.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.cart_model.CartModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<Any>.removeCouponTransform(
    collector: FlowCollector<CartModel>) = collect(
    RemoveCouponResponseCollector<CartModel>(collector)
)
