/*
 * Pipes a bill response flow through BillResponseCollector, so this collector receives only the
 * data of successful responses, and failures are thrown out of collect.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.bill.BillModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<BillModel>.transformBill(
    flow: Flow<Response<EndPointResponse<BillModel>>>
) {
    flow.collect(BillResponseCollector(this))

}
