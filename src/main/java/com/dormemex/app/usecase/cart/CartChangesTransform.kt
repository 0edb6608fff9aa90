/*
 * Collects the cart-changes response flow through CartChangesResponseCollector, emitting each
 * successful CartChangesModel into this collector and letting any thrown failure propagate from
 * collect.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.cart_model.CartChangesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<CartChangesModel>.transformCartChanges(
    flow: Flow<Response<EndPointResponse<CartChangesModel>>>
) {
    flow.collect(CartChangesResponseCollector(this))

}
