package com.ixritia.addressfeature.addresses.viewmodel

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.cities_model.CityItem
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.address.AddressUseCase
import com.dormemex.authfeature.register.RegisterViewModel.Validation
import com.ixritia.addressfeature.insert.AddAddressesFragment
import com.ixritia.addressfeature.insert.observeAddressValidation
import com.ixritia.addressfeature.insert.observeCityValidation
import com.ixritia.addressfeature.insert.observeDistrictValidation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The address book, the address form (with the draft it keeps while the user goes to verify) and
 * the verification code. addressesFlow carries the list from getAddresses and the new address from
 * addAddress.
 */
@HiltViewModel
class AddressViewModel @Inject constructor(private val useCase: AddressUseCase) : BaseViewModel() {

    val user get() = useCase.user

    var address: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var district: String? = null
    var selectedCity: CityItem? = null
    var isDefault = false
    var isEdit = false
    @set:JvmName("setDefaultFlag") var default by ::isDefault
    @set:JvmName("setEditFlag") var edit by ::isEdit

    private val _addressesFlow = MutableSharedFlow<NetWorkState>()
    val addressesFlow: SharedFlow<NetWorkState> get() = _addressesFlow.asSharedFlow()

    private val _editAddressesFlow = MutableSharedFlow<NetWorkState>()
    val editAddressesFlow: SharedFlow<NetWorkState> get() = _editAddressesFlow.asSharedFlow()

    private val _citiesFlow = MutableSharedFlow<NetWorkState>()
    val citiesFlow: SharedFlow<NetWorkState> get() = _citiesFlow.asSharedFlow()

    private val _deleteFlow = MutableSharedFlow<NetWorkState>()

    private val _verifyFlow = MutableSharedFlow<NetWorkState>()
    val verifyFlow: SharedFlow<NetWorkState> get() = _verifyFlow.asSharedFlow()

    private val _resendFlow = MutableSharedFlow<NetWorkState>()
    val resendFlow: SharedFlow<NetWorkState> get() = _resendFlow.asSharedFlow()

    private val _address = MutableStateFlow<Validation>(Validation.Idle)
    private val _city = MutableStateFlow<Validation>(Validation.Idle)
    private val _district = MutableStateFlow<Validation>(Validation.Idle)

    fun isValidAddressFlow(): Flow<Validation> = _address
    fun isValidCityFlow(): Flow<Validation> = _city
    fun isValidDistrictFlow(): Flow<Validation> = _district

    fun isValidAddressFlow(address: String) { _address.value = Validation.IsValidMsg(useCase.isValidAddress(address)) }
    fun isValidDistrictFlow(district: String) { _district.value = Validation.IsValidMsg(useCase.isValidDistrict(district)) }
    fun isValidCityFlow(city: String) {
        _city.value = Validation.IsValidMsg(if (useCase.isValidCity(city)) ValidationMsg.NO_ERROR else ValidationMsg.EMPTY)
    }

    suspend fun collectAddressValidation(fragment: AddAddressesFragment) = fragment.observeAddressValidation()
    suspend fun collectCityValidation(fragment: AddAddressesFragment) = fragment.observeCityValidation()
    suspend fun collectDistrictValidation(fragment: AddAddressesFragment) = fragment.observeDistrictValidation()

    /** Runs one use case request, giving its states to [flow]. */
    private fun <T> request(flow: MutableSharedFlow<NetWorkState>, call: suspend () -> Flow<T>) = executeSharedApi(flow) {
        call()
            .onStart { flow.emit(NetWorkState.Loading) }
            .onCompletion { flow.emit(NetWorkState.StopLoading) }
            .catch { flow.emit(NetWorkState.Error(it)) }
            .collectLatest { flow.emit(NetWorkState.Success(it)) }
    }

    fun getAddresses() = request(_addressesFlow) { useCase.showAddresses() }

    fun cities() = request(_citiesFlow) { useCase.cities() }

    fun deleteAddress(id: Int) = request(_deleteFlow) { useCase.deleteAddress(id) }

    fun verifyAddress(id: Int, code: String) = request(_verifyFlow) { useCase.verifyAddress(id, code) }

    /** The screen keeps the new code it is given. */
    fun resendAddress(id: Int) = request(_resendFlow) { useCase.resendAddress(id).map { it?.otpVerifyCode?.toString() ?: "" } }

    /** Sends the form only when every field the form shows is valid. */
    fun addAddress(fName: String, lName: String, name: String, phone: String, address: String, city: Int, district: String, primary: Int) {
        if (!useCase.validateAddress(fName, lName, name, phone, city, district, address)) return
        request(_addressesFlow) { useCase.addAddress(fName, lName, name, phone, address, city, district, isPrimary = primary) }
    }

    fun updateAddress(address: Int, fName: String, lName: String, name: String, phone: String, addressName: String, city: Int, district: String, primary: Int) {
        if (!useCase.validateAddress(fName, lName, name, phone, city, district, addressName)) return
        request(_editAddressesFlow) { useCase.updateAddress(address, fName, lName, name, phone, addressName, city, district, isPrimary = primary) }
    }
}
