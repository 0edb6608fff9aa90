/*
 * Collects the source flow into the cart collector and suspends until that flow completes or an
 * error is thrown.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.cart_model.CartModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

suspend fun FlowCollector<CartModel>.transformUpdateItemCart(flow: Flow<Response<EndPointResponse<CartModel>>>) {
    flow.collect(UpdateItemCartCollector(this))
}
