/*
 * Declares purchase history paging and invoice lookup as suspend functions that return Flows of
 * Retrofit responses.
 */
package com.dormemex.app.data.repository.purchases

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.orders.OrdersModel
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface PurchasesRepo {
    suspend fun getPurchases(page:Int): Flow<Response<EndPointResponse<OrdersModel>>>
    suspend fun getInvoice(id: Int): Flow<Response<EndPointResponse<Any>>>
}
