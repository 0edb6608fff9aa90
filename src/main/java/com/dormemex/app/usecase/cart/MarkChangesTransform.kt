/*
 * Lets a flow builder for CartChangesModel consume a response flow, suspending until the source
 * completes or MarkChangesCollector throws.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.cart_model.CartChangesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

@JvmName("markChangesTransform")
internal suspend fun FlowCollector<CartChangesModel>.markChangesTransform(
    value: Flow<Response<EndPointResponse<*>>>
) {
    value.collect(MarkChangesCollector(this))
}
