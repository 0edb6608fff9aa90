/*
 * Implements PurchasesRepo by wrapping each PurchasesApi call in a flow builder that emits a
 * single Retrofit Response, leaving status checks to the collector.
 */
package com.dormemex.app.data.repository.purchases

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.remote.PurchasesApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class PurchasesRepoImpl @Inject constructor(private val purchasesApi: PurchasesApi): PurchasesRepo {
    override suspend fun getPurchases(page:Int): Flow<Response<EndPointResponse<OrdersModel>>> {
        // The request runs only when the flow is collected, not when getPurchases is called, and
        // each new collection repeats it; an exception from the call reaches the collector.
        return flow {
            emit(purchasesApi.getPurchases(page = page))
        }
    }

    override suspend fun getInvoice(id: Int): Flow<Response<EndPointResponse<Any>>> {
        return flow {
            emit(purchasesApi.getInvoice(id))
        }
    }
}
