/*
 * Declares the cart, billing and order operations as a contract with no behaviour of its own.
 * Every method returns a Flow of a Retrofit Response whose body is an EndPointResponse wrapping a
 * model. CartModel serves cart, coupon and payment-method calls, BillModel serves bill, OrderModel
 * serves order creation, purchase and lookup, and Any leaves the payload type open. Optional
 * request values are nullable with null defaults.
 */
package com.dormemex.app.data.repository.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.bill.BillModel
import com.dormemex.app.data.model.cart_model.CartChangesModel
import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.model.orders.OrdersModel

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

interface CartRepository {

    fun cart(): Flow<Response<EndPointResponse<CartModel>>>
    /**
     * Because map has a default but comes before the required productId, a call giving only
     * productId must pass it by name; quantity then defaults to the string "1".
     */
    fun addItemToCart(
        map: HashMap<String, Any>? = null,
        productId: String,
        quantity: String = "1"
    ): Flow<Response<EndPointResponse<CartModel>>>

    fun removeItemCart(productId: String): Flow<Response<EndPointResponse<CartModel>>>
    fun updateItemCart(
        productId: String,
        quantity: String = "1"
    ): Flow<Response<EndPointResponse<CartModel>>>

    fun clearCart(): Flow<Response<EndPointResponse<CartModel>>>
    fun bill(
        orderMethode: String,
        address: Int? = null,
        shipping: String? = null,
        payFromWallet: Int? = null
    ): Flow<Response<EndPointResponse<BillModel>>>

    fun addCoupon(code: String): Flow<Response<EndPointResponse<CartModel>>>

    fun removeCoupon(): Flow<Response<EndPointResponse<CartModel>>>

    /**
     * Only orderMethod has no default, so every call must supply it, though null is accepted.
     */
    fun createOrder(
        orderMethod: String?,
        paymentMethod: String?=null,
        address: Int? = null,
        shippingMethod: String? = null,
        branch: Int? = null,
        notes: String? = null,
        payFromWallet: Int?=null
    ): Flow<Response<EndPointResponse<OrderModel>>>

    fun makePurchase(
        id: Int,
        paymentMethod: String?=null,
        payFromWallet: Int?=null,
        code: String?=null,
        type: String?=null
    ): Flow<Response<EndPointResponse<OrderModel>>>

    /**
     * page defaults to 1 but sits before the required type, so type must be passed by name when
     * page is left out.
     */
    fun orders(
        page: Int? = 1,type: String
    ): Flow<Response<EndPointResponse<OrdersModel>>>
    fun order(orderId: String): Flow<Response<EndPointResponse<OrderModel>>>
    fun rateOrder(orderId:String?,course:String?,comment:String?,rate:Float?): Flow<Response<EndPointResponse<Any>>>
    fun orderTransaction(checkOutId: String): Flow<Response<EndPointResponse<OrderModel>>>

    fun paymentMethods(id: String, type:String,code:String?=null): Flow<Response<EndPointResponse<CartModel>>>

    fun reOrder(orderId: String)  : Flow<Response<EndPointResponse<Any>>>
    fun getCartChanges()  : Flow<Response<EndPointResponse<CartChangesModel>>>
    fun markAsSeenChanges()  : Flow<Response<EndPointResponse<CartChangesModel>>>

}
