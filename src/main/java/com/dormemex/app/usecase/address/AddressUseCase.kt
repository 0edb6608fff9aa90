/*
 * Wraps the address repository's flows for listing, adding, updating, verifying, resending and
 * deleting addresses and for loading cities. Each returned flow maps the HTTP response to its
 * payload or throws a Throwable whose message is a short key. Every method applies the same status
 * ladder. A successful response with a body yields its data. A 400 yields the parsed error body or
 * "bad_request". 401, 404, 500 and 503 yield fixed keys, and other codes go through
 * handleException. Flow.map is lazy, so these throws reach whoever collects the flow, not the
 * caller of the suspend function. The remaining methods are synchronous validators built on
 * Validations.
 */
package com.dormemex.app.usecase.address

import com.dormemex.app.data.model.address_model.AddressItem
import com.dormemex.app.data.model.cities_model.CityItem
import com.dormemex.app.data.repository.address.AddressRepository
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.ValidationMsg.NO_ERROR
import com.dormemex.app.usecase.Validations
import com.dormemex.app.usecase.handleException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Both repositories arrive through constructor injection. The class keeps no mutable state of its
 * own, so the same instance can serve repeated calls.
 */
class AddressUseCase @Inject constructor(
    private val baseRepository: BaseRepository,
    private val repository: AddressRepository
) {
    /**
     * Evaluated once, when the use case is constructed. Later changes held by BaseRepository are
     * not picked up unless loadUser itself returns something live.
     */
    val user = baseRepository.loadUser()
    /**
     * Yields the records list of each response. When the body's data has no records, an empty list
     * is emitted instead of null. Collectors can therefore iterate the result without a null
     * check.
     */
    suspend fun showAddresses(): Flow<List<AddressItem>> {

        return repository.myAddresses().map { responseManger ->
            if (responseManger.isSuccessful && responseManger.body() != null) {
                // The !! assumes a successful body always carries data. A null data field would
                // raise a NullPointerException here instead of one of the keyed messages.
                responseManger.body()?.data!!.records ?: emptyList<AddressItem>()
            } else {
                // Example: a 400 whose error body reports contentLength 0 throws "bad_request". A
                // 400 with a non-empty body throws whatever text handleError extracts from it.
                // OkHttp reports an unknown length as -1, which is not 0, so such bodies also go
                // to handleError.
                if (responseManger.code() == 400) {
                    if (responseManger.errorBody() != null) {
                        if (responseManger.errorBody()!!.contentLength() == 0L) {
                            throw Throwable("bad_request")
                        } else {
                            throw Throwable(handleError(responseManger.errorBody()!!))
                        }
                    } else throw Throwable("bad_request")
                } else if (responseManger.code() == 401) {
                    throw Throwable("unAuthroized")
                } else if (responseManger.code() == 404) {
                    throw Throwable("not_found")
                } else if (responseManger.code() == 500) {
                    throw Throwable("serverError")
                } else if (responseManger.code() == 503) {
                    throw Throwable("maintenanceMode")
                } else {
                    // Any other failing code, such as 403 or 502, wraps an empty Throwable in
                    // handleException. The message the collector sees is decided there, not in
                    // this class.
                    throw handleException(Throwable())
                }
            }
        }
    }

    /**
     * Null text fields are sent as empty strings through orEmpty. The optional district,
     * coordinates and isPrimary default to null and are passed through unchanged. The emitted
     * value is the body's record, which the return type allows to be null.
     */
    suspend fun addAddress(firstName: String?,
                           lastName: String?,
                           name: String?,
                           phone: String?,
                           address: String?,
                           cityId: Int,
                           district: String?=null,
                           lat: Double?=null,
                           lng: Double?=null,
                           isPrimary:Int?=null
    ): Flow<AddressItem?> {
        // Only the data object is force-unwrapped; the record inside it may still be null and is
        // emitted as such.
        return repository.addAddress(firstName.orEmpty(), lastName.orEmpty(), name.orEmpty(),phone.orEmpty(),address.orEmpty(),cityId,district, lat, lng, isPrimary).map { responseManger ->
            if (responseManger.isSuccessful && responseManger.body() != null) {
                responseManger.body()?.data!!.record
            } else {
                if (responseManger.code() == 400) {
                    if (responseManger.errorBody() != null) {
                        if (responseManger.errorBody()!!.contentLength() == 0L) {
                            throw Throwable("bad_request")
                        } else {
                            throw Throwable(handleError(responseManger.errorBody()!!))
                        }
                    } else throw Throwable("bad_request")
                } else if (responseManger.code() == 401) {
                    throw Throwable("unAuthroized")
                } else if (responseManger.code() == 404) {
                    throw Throwable("not_found")
                } else if (responseManger.code() == 500) {
                    throw Throwable("serverError")
                } else if (responseManger.code() == 503) {
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }
    /**
     * Same normalisation and error ladder as addAddress, with addressId selecting the address to
     * change. A null firstName, for example, is sent as "", not omitted.
     */
    suspend fun updateAddress(addressId: Int,
                              firstName: String?,
                              lastName: String?,
                              name: String?,
                              phone: String?,
                              address: String?,
                              cityId: Int,
                              district: String?=null,
                              lat: Double?=null,
                              lng: Double?=null,
                              isPrimary:Int?=null
    ): Flow<AddressItem?> {
        return repository.updateAddress(addressId,firstName.orEmpty(), lastName.orEmpty(), name.orEmpty(),phone.orEmpty(),address.orEmpty(),cityId,district, lat, lng, isPrimary).map { responseManger ->
            if (responseManger.isSuccessful && responseManger.body() != null) {
                responseManger.body()?.data!!.record
            } else {
                if (responseManger.code() == 400) {
                    if (responseManger.errorBody() != null) {
                        if (responseManger.errorBody()!!.contentLength() == 0L) {
                            throw Throwable("bad_request")
                        } else {
                            throw Throwable(handleError(responseManger.errorBody()!!))
                        }
                    } else throw Throwable("bad_request")
                } else if (responseManger.code() == 401) {
                    throw Throwable("unAuthroized")
                } else if (responseManger.code() == 404) {
                    throw Throwable("not_found")
                } else if (responseManger.code() == 500) {
                    throw Throwable("serverError")
                } else if (responseManger.code() == 503) {
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }
    /**
     * A null code is sent as an empty string. Rejection of a wrong code therefore arrives through
     * the error ladder, most likely the 400 branch with the server's message.
     */
    suspend fun verifyAddress(addressId: Int, code: String?): Flow<AddressItem?> {
        return repository.verifyAddress(addressId,code.orEmpty()).map { responseManger ->
            if (responseManger.isSuccessful && responseManger.body() != null) {
                responseManger.body()?.data!!.record
            } else {
                if (responseManger.code() == 400) {
                    if (responseManger.errorBody() != null) {
                        if (responseManger.errorBody()!!.contentLength() == 0L) {
                            throw Throwable("bad_request")
                        } else {
                            throw Throwable(handleError(responseManger.errorBody()!!))
                        }
                    } else throw Throwable("bad_request")
                } else if (responseManger.code() == 401) {
                    throw Throwable("unAuthroized")
                } else if (responseManger.code() == 404) {
                    throw Throwable("not_found")
                } else if (responseManger.code() == 500) {
                    throw Throwable("serverError")
                } else if (responseManger.code() == 503) {
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }
    /**
     * Takes only the address id and emits the returned record. Failures use the same keys as the
     * other calls, so callers can share one error handler.
     */
    suspend fun resendAddress(addressId: Int): Flow<AddressItem?> {
        return repository.resendAddress(addressId).map { responseManger ->
            if (responseManger.isSuccessful && responseManger.body() != null) {
                responseManger.body()?.data!!.record
            } else {
                if (responseManger.code() == 400) {
                    if (responseManger.errorBody() != null) {
                        if (responseManger.errorBody()!!.contentLength() == 0L) {
                            throw Throwable("bad_request")
                        } else {
                            throw Throwable(handleError(responseManger.errorBody()!!))
                        }
                    } else throw Throwable("bad_request")
                } else if (responseManger.code() == 401) {
                    throw Throwable("unAuthroized")
                } else if (responseManger.code() == 404) {
                    throw Throwable("not_found")
                } else if (responseManger.code() == 500) {
                    throw Throwable("serverError")
                } else if (responseManger.code() == 503) {
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }
    /**
     * Emits the whole data object typed as Any rather than a record. Callers must not expect an
     * AddressItem here.
     */
    suspend fun deleteAddress(addressId: Int): Flow<Any> {
        return repository.deleteAddress(addressId).map { responseManger ->
            if (responseManger.isSuccessful && responseManger.body() != null) {
                // Unlike showAddresses, there is no inner field to read; the non-null data itself
                // is the result.
                responseManger.body()?.data!!
            } else {
                if (responseManger.code() == 400) {
                    if (responseManger.errorBody() != null) {
                        if (responseManger.errorBody()!!.contentLength() == 0L) {
                            throw Throwable("bad_request")
                        } else {
                            throw Throwable(handleError(responseManger.errorBody()!!))
                        }
                    } else throw Throwable("bad_request")
                } else if (responseManger.code() == 401) {
                    throw Throwable("unAuthroized")
                } else if (responseManger.code() == 404) {
                    throw Throwable("not_found")
                } else if (responseManger.code() == 500) {
                    throw Throwable("serverError")
                } else if (responseManger.code() == 503) {
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }

    /**
     * Emits the records list exactly as received. A missing list stays null, unlike showAddresses,
     * which substitutes an empty list.
     */
    suspend fun cities(): Flow<List<CityItem?>?> {

        return repository.cities().map { responseManger ->
            if (responseManger.isSuccessful && responseManger.body() != null) {
                responseManger.body()?.data!!.records
            } else {
                if (responseManger.code() == 400) {
                    if (responseManger.errorBody() != null) {
                        if (responseManger.errorBody()!!.contentLength() == 0L) {
                            throw Throwable("bad_request")
                        } else {
                            throw Throwable(handleError(responseManger.errorBody()!!))
                        }
                    } else throw Throwable("bad_request")
                } else if (responseManger.code() == 401) {
                    throw Throwable("unAuthroized")
                } else if (responseManger.code() == 404) {
                    throw Throwable("not_found")
                } else if (responseManger.code() == 500) {
                    throw Throwable("serverError")
                } else if (responseManger.code() == 503) {
                    throw Throwable("maintenanceMode")
                } else {
                    throw handleException(Throwable())
                }
            }
        }
    }

    /**
     * Returns the ValidationMsg from Validations unchanged. Callers compare it with NO_ERROR to
     * accept the input.
     */
    fun isValidAddress(address: String): ValidationMsg {
        return Validations.isValidAddress(address)
    }

    /**
     * Districts are checked with the same rule as street addresses. Any change to
     * Validations.isValidAddress affects both fields.
     */
    fun isValidDistrict(district: String): ValidationMsg {
        return Validations.isValidAddress(district)
    }

    /**
     * Only checks for at least one non-whitespace character. Both "" and "   " return false, while
     * any visible text returns true.
     */
    fun isValidCity(city: String): Boolean {
        return city.isNotBlank()
    }

    /**
     * Returns false at the first failing field and true only when every checked field passes.
     * isSingleName defaults to Constants_Api.IS_NAME_SINGLE_WORD, so the active branch follows
     * that constant unless a caller overrides it.
     */
    fun validateAddress(
        firstName: String,
        lastName: String,
        name: String,
        phone: String,
        city: Int,
        district: String,
        address: String,
        isSingleName: Boolean = Constants_Api.IS_NAME_SINGLE_WORD
    ): Boolean {
        // The return statements inside each branch leave the function immediately. The trailing
        // true is reached only when no check failed.
        return if (isSingleName){
            // Single-name mode checks name and ignores firstName and lastName entirely, so their
            // values never affect the result.
            if ( Validations.isValidName(name) != NO_ERROR) return false
            if ( Validations.isValidPhone(phone) != NO_ERROR) return false
            // City id 0 is rejected; any other value, including a negative one, passes. Example:
            // valid name and phone with city 0 returns false before district or address are
            // checked.
            if (city == 0) return false
            if ( Validations.isValidAddress(district) != NO_ERROR) return false
            if ( Validations.isValidAddress(address) != NO_ERROR) return false
            true

        }else{
            // Two-name mode checks firstName and lastName separately and ignores name. Each must
            // return NO_ERROR on its own.
            if ( Validations.isValidName(firstName) != NO_ERROR) return false
            if ( Validations.isValidName(lastName) != NO_ERROR) return false
            if ( Validations.isValidPhone(phone) != NO_ERROR) return false
            // Same zero-id rule for the city as in single-name mode. The phone, district and
            // address checks are also identical in both branches.
            if (city == 0) return false
            if ( Validations.isValidAddress(district) != NO_ERROR) return false
            if ( Validations.isValidAddress(address) != NO_ERROR) return false
            true
        }
    }

}
