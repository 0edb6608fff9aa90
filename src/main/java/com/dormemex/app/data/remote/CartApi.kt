/*
 * Declares the Retrofit endpoints for the cart. They add, list, remove, clear and update items,
 * apply or remove a coupon, check out, and read or acknowledge cart changes. Each is a suspend
 * call that returns the raw Retrofit Response, so callers check the HTTP status and body
 * themselves. All calls except the two changes calls return CartModel.
 */
package com.dormemex.app.data.remote

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.cart_model.CartChangesModel
import com.dormemex.app.data.model.cart_model.CartModel
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi {

    @FormUrlEncoded
    @POST("cart")
    suspend fun addItemToCart(@FieldMap map: HashMap<String, Any?>): Response<EndPointResponse<CartModel>>

    /**
     * Uses the same path as addItemToCart but sends id, quantity and type as query parameters with
     * no body, defaulting to quantity "1" and type "course".
     */
    @POST("cart")
    suspend fun addTOCartWithoutOption(
        @Query("id") productId: String,
        @Query("quantity") quantity: String = "1",
        @Query("type") type: String = "course"
    ): Response<EndPointResponse<CartModel>>

    @GET("cart")
    suspend fun cart(): Response<EndPointResponse<CartModel>>

    @DELETE("cart/{id}/items")
    suspend fun removeItemCart(@Path("id") productId: String): Response<EndPointResponse<CartModel>>

    @DELETE("cart")
    suspend fun clearCart(): Response<EndPointResponse<CartModel>>


    /**
     * code is nullable, and Retrofit leaves out a null query value, so with no coupon the URL
     * carries only id and type.
     */
    @GET("orders/checkout")
    suspend fun paymentsCheckout(
        @Query("id") id: String,
        @Query("type") type: String = "course",
        @Query("code") code: String? = null,
    ): Response<EndPointResponse<CartModel>>

    /**
     * The request goes out as a POST with _method=PUT added to the query, a method override;
     * quantity is a string defaulting to "1".
     */
    @POST("cart/{id}/quantity")
    suspend fun updateItemCart(
        @Path("id") productId: String,
        @Query("quantity") quantity: String = "1",
        @Query("_method") _method: String = "PUT",
    ): Response<EndPointResponse<CartModel>>

    @POST("cart/coupon")
    suspend fun addCoupon(@Query("code") code: String): Response<EndPointResponse<CartModel>>

    @GET("cart/changes")
    suspend fun getCartChanges(): Response<EndPointResponse<CartChangesModel>>

    /**
     * Same path as getCartChanges but sent as a POST with no parameters.
     */
    @POST("cart/changes")
    suspend fun markAsSeenChanges(): Response<EndPointResponse<CartChangesModel>>

    @DELETE("cart/coupon")
    suspend fun removeCoupon(): Response<EndPointResponse<CartModel>>

}
