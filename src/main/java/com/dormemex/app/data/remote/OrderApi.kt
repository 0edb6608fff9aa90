/*
 * Declares the Retrofit endpoints for orders: listing by type, fetching one order by id or by
 * checkout id, computing a bill, reordering, and two ways of placing an order. purchase and
 * createOrder both POST to orders but send different query parameters. Every parameter is a URL
 * query value, and Retrofit omits nullable ones left null.
 */
package com.dormemex.app.data.remote

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.bill.BillModel
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.model.orders.OrdersModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    /**
     * page has a default but type does not, so callers either name type or pass page first.
     */
    @GET("orders")
    suspend fun orders(
        @Query("page") page: Int? = null,
        @Query("type") type: String
    ): Response<EndPointResponse<OrdersModel>>

    @GET("orders/{orderId}")
    suspend fun order(@Path("orderId") orderId: String): Response<EndPointResponse<OrderModel>>


    @GET("orders/{checkoutId}/transaction")
    suspend fun getOrdertByCheckOutId(@Path("checkoutId") checkoutId: String): Response<EndPointResponse<OrderModel>>


    /**
     * All four inputs are optional and omitted when null; payFromWallet is sent as an Int rather
     * than a Boolean.
     */
    @GET("orders/page")
    suspend fun bill(
        @Query("orderMethod") orderMethod: String? = null,
        @Query("address") addressId: Int? = null,
        @Query("shippingMethod") shippingMethod: String? = null,
        @Query("payFromWallet") payFromWallet: Int? = null,
    ): Response<EndPointResponse<BillModel>>


    @GET("orders/{id}/re-order")
    suspend fun reOrder(
        @Path("id") orderId: String
    ): Response<EndPointResponse<Any>>

    /**
     * The coupon is sent under the query name code, and type here has no default.
     */
    @POST("orders")
    suspend fun purchase(
        @Query("id") id: Int? = null,
        @Query("paymentMethod") paymentMethod: String? = null,
        @Query("payFromWallet") payFromWallet: Int? = null,
        @Query("type") type: String? = null,
        @Query("code") coupon: String? = null,
    ): Response<EndPointResponse<OrderModel>>

    /**
     * orderMethod is the only required parameter here.
     */
    @POST("orders")
    suspend fun createOrder(
        @Query("orderMethod") orderMethod: String,
        @Query("paymentMethod") paymentMethod: String? = null,
        @Query("address") address: Int? = null,
        @Query("shippingMethod") shippingMethod: String? = null,
        @Query("branch") branch: Int? = null,
        @Query("notes") notes: String? = null,
        @Query("payFromWallet") payFromWallet: Int? = null,
    ): Response<EndPointResponse<OrderModel>>


}
