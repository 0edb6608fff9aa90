/*
 * Retrofit service for the user's addresses: list, create, update, delete, verify and resend.
 * Every call suspends and returns the raw Response around EndPointResponse, so the repository
 * checks the HTTP status before reading data. Writes send form-encoded fields, and the address id
 * always travels in the path.
 */
package com.dormemex.app.data.remote

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.address_model.AddressModel
import com.dormemex.app.data.model.address_model.SingleAddressItem
import com.dormemex.app.data.model.cities_model.CitiesModel
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AddressApi {

    /**
     * No query parameters: the whole city list comes in one answer.
     */
    @GET("cities")
    suspend fun cities(): Response<EndPointResponse<CitiesModel>>

    @GET("addresses")
    suspend fun myAddresses(): Response<EndPointResponse<AddressModel>>

    /**
     * AddressRepositoryImp passes every value by position, so keep this order. Null district,
     * lat, lng and isPrimary are left out of the form body.
     */
    @FormUrlEncoded
    @POST("addresses")
    suspend fun addAddress(
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("address") address: String,
        @Field("city") cityId: Int,
        @Field("district") district: String? = null,
        @Field("lat") lat: Double? = null,
        @Field("lng") lng: Double? = null,
        @Field("isPrimary") isPrimary: Int? = null
    ): Response<EndPointResponse<SingleAddressItem>>

    /**
     * Same fields and order as addAddress, with the address id first.
     */
    @FormUrlEncoded
    @PUT("addresses/{id}")
    suspend fun updateAddress(
        @Path("id") addressId: Int,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("address") address: String,
        @Field("city") cityId: Int,
        @Field("district") district: String? = null,
        @Field("lat") lat: Double? = null,
        @Field("lng") lng: Double? = null,
        @Field("isPrimary") isPrimary: Int? = null
    ): Response<EndPointResponse<SingleAddressItem>>

    /**
     * Has no body, so it is not form-encoded; the answer's data is left untyped as Any.
     */
    @DELETE("addresses/{id}")
    suspend fun deleteAddress(@Path("id") addressId: Int): Response<EndPointResponse<Any>>

    /**
     * The id goes in the path and the code as the only form field.
     */
    @FormUrlEncoded
    @POST("addresses/{id}/verify")
    suspend fun verifyAddress(
        @Path("id") addressId: Int,
        @Field("code") code: String
    ): Response<EndPointResponse<SingleAddressItem>>

    @POST("addresses/{id}/resend")
    suspend fun resendAddress(@Path("id") addressId: Int): Response<EndPointResponse<SingleAddressItem>>

}
