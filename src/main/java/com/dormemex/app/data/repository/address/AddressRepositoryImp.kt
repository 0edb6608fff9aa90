/*
 * Implements the address repository by wrapping each AddressApi call in a cold flow builder that
 * emits exactly one Response. Nothing is requested until the returned flow is collected. Each new
 * collection repeats the call, so collecting twice sends two requests. No caching or error mapping
 * happens here, and any exception thrown by the API call reaches the collector.
 */
package com.dormemex.app.data.repository.address

import com.dormemex.app.data.cache.PreferencesGateway
import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.address_model.AddressModel
import com.dormemex.app.data.model.address_model.SingleAddressItem
import com.dormemex.app.data.model.cities_model.CitiesModel
import com.dormemex.app.data.remote.AddressApi
import com.dormemex.app.data.repository.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class AddressRepositoryImp @Inject constructor(
    private val api: AddressApi,
    private val db: PreferencesGateway,
    private val baseRepository: BaseRepository
) : AddressRepository {

    /**
     * The suspend API call runs inside the flow builder, so it executes in the collector's
     * coroutine context.
     */
    override fun cities(): Flow<Response<EndPointResponse<CitiesModel>>> = flow { emit(api.cities()) }
    override fun myAddresses(): Flow<Response<EndPointResponse<AddressModel>>> = flow { emit(api.myAddresses()) }
    override fun verifyAddress(addressId: Int, code: String): Flow<Response<EndPointResponse<SingleAddressItem>>> = flow { emit(api.verifyAddress(addressId, code)) }
    override fun resendAddress(addressId: Int): Flow<Response<EndPointResponse<SingleAddressItem>>> = flow { emit(api.resendAddress(addressId)) }
    /**
     * Default values are not restated here because Kotlin overrides inherit them from the
     * interface.
     */
    override fun addAddress(firstName: String, lastName: String, name: String, phone: String, address: String, cityId: Int, district: String?,
                           lat: Double?, lng: Double?, isPrimary: Int?): Flow<Response<EndPointResponse<SingleAddressItem>>> = flow {
        // Arguments are passed by position, so their order must stay aligned with
        // AddressApi.addAddress, or fields would be silently swapped.
        emit(api.addAddress(firstName, lastName, name, phone, address, cityId, district, lat, lng, isPrimary))
    }
    override fun updateAddress(addressId: Int, firstName: String, lastName: String, name: String, phone: String, address: String, cityId: Int, district: String?,
                              lat: Double?, lng: Double?, isPrimary: Int?): Flow<Response<EndPointResponse<SingleAddressItem>>> = flow {
        // Same positional forwarding as addAddress, with addressId first to identify the record
        // being replaced.
        emit(api.updateAddress(addressId, firstName, lastName, name, phone, address, cityId, district, lat, lng, isPrimary))
    }
    override fun deleteAddress(addressId: Int): Flow<Response<EndPointResponse<Any>>> = flow { emit(api.deleteAddress(addressId)) }
}
