/*
 * Declares the purchases endpoints: a paged GET of orders with type defaulting to "course", and a
 * GET of request_invoice by id.
 */
package com.dormemex.app.data.remote

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.orders.OrdersModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PurchasesApi {
    /**
     * page is required after a defaulted type, so callers name page to keep the default.
     */
    @GET("orders")
    suspend fun getPurchases(@Query("type") type: String = "course", @Query("page") page: Int): Response<EndPointResponse<OrdersModel>>


    @GET("request_invoice")
    suspend fun getInvoice(@Query("id") id: Int): Response<EndPointResponse<Any>>
}
