/*
 * Declares address and city operations as functions that return Flows of raw Retrofit Responses
 * wrapping an EndPointResponse. Callers can therefore inspect both the HTTP status and the parsed
 * body. Implementations decide when the network call runs.
 */
package com.dormemex.app.data.repository.address

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.address_model.AddressModel
import com.dormemex.app.data.model.address_model.SingleAddressItem
import com.dormemex.app.data.model.cities_model.CitiesModel
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface AddressRepository {
    fun cities(): Flow<Response<EndPointResponse<CitiesModel>>>
    fun myAddresses(): Flow<Response<EndPointResponse<AddressModel>>>
    fun verifyAddress(addressId: Int, code: String): Flow<Response<EndPointResponse<SingleAddressItem>>>
    fun resendAddress(addressId: Int): Flow<Response<EndPointResponse<SingleAddressItem>>>
    /**
     * District, coordinates and isPrimary default to null, and overriding functions inherit these
     * defaults. isPrimary is an Int rather than a Boolean.
     */
    fun addAddress(firstName: String, lastName: String, name: String, phone: String, address: String, cityId: Int, district: String? = null, lat: Double? = null, lng: Double? = null, isPrimary: Int? = null): Flow<Response<EndPointResponse<SingleAddressItem>>>
    fun updateAddress(addressId: Int, firstName: String, lastName: String, name: String, phone: String, address: String, cityId: Int, district: String? = null, lat: Double? = null, lng: Double? = null, isPrimary: Int? = null): Flow<Response<EndPointResponse<SingleAddressItem>>>
    /**
     * The success body is typed as Any, so callers can rely on the status and wrapper but not on a
     * specific payload type.
     */
    fun deleteAddress(addressId: Int): Flow<Response<EndPointResponse<Any>>>
}
