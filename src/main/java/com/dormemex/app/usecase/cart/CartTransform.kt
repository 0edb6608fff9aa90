/*
 * Routes each cart response through CartResponseCollector, so this collector gets CartModel values
 * only from successful responses that have a body.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.cart_model.CartModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<CartModel>.transformCart(
    flow: Flow<Response<EndPointResponse<CartModel>>>
) {
    flow.collect(CartResponseCollector(this))

}
