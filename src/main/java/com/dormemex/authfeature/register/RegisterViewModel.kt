/*
 * Each field has its own one-slot flow. An isValid...Flow(String) call checks the text and emits
 * the result; the screen either collects the matching public flow or passes itself to a
 * collect...Validation call that runs a per-field collector. sendRequestRegister repeats every
 * check itself instead of reading those flows, so the send does not depend on which checks the
 * screen has run. A verified new user's login flag, user and token are stored before Success with
 * the user is emitted on userFlow.
 */
package com.dormemex.authfeature.register

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.user.AuthRepository
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.Validations
import com.dormemex.app.usecase.transformResponseData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Sign-up: the field checks the screen shows (a state per field) and the register request, sent
 * only when every field passes. The result on userFlow is the new user.
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val repository: AuthRepository,
    private val baseRepository: BaseRepository
) : BaseViewModel() {

    /** A field's state: Idle before any check, IsValid for a pass/fail field, IsValidMsg with the reason. */
    sealed class Validation {
        object Idle : Validation()
        /**
         * A Kotlin property named isValid gets a JVM getter called isValid(), the same signature
         * as the function; the JvmName moves it to getIsValid so both forms can exist.
         */
        data class IsValid(private val valid: Boolean) : Validation() {
            fun isValid() = valid
            @get:JvmName("getIsValid") val isValid get() = valid
        }
        /**
         * The same pair of accessors, here giving the ValidationMsg; NO_ERROR is what the send
         * treats as a pass.
         */
        data class IsValidMsg(private val msg: ValidationMsg) : Validation() {
            fun isValid() = msg
            @get:JvmName("getIsValid") val isValid get() = msg
        }
    }

    /** The latest check of a field, given again to a new collector; an equal result is given again too. */
    private fun validationState() = MutableSharedFlow<Validation>(1, 0, BufferOverflow.DROP_OLDEST)

    /**
     * No replay, so a result emitted while the screen is not collecting is dropped.
     */
    private val _userFlow = MutableSharedFlow<NetWorkState>()
    val userFlow: SharedFlow<NetWorkState> = _userFlow.asSharedFlow()

    private val _userNavigation = MutableSharedFlow<UserModel>()
    val userNavigation: SharedFlow<UserModel> = _userNavigation.asSharedFlow()

    private val _name = validationState()
    private val _fName = validationState()
    private val _lName = validationState()
    private val _phone = validationState()
    private val _email = validationState()
    private val _pass = validationState()
    private val _confirmPass = validationState()
    private val _term = validationState()

    val isValidNameFlow: SharedFlow<Validation> = _name.asSharedFlow()
    val isValidPhoneFlow: SharedFlow<Validation> = _phone.asSharedFlow()
    val isValidPassFlow: SharedFlow<Validation> = _pass.asSharedFlow()
    fun isValidFNameFlow(): SharedFlow<Validation> = _fName.asSharedFlow()
    fun isValidLNameFlow(): SharedFlow<Validation> = _lName.asSharedFlow()
    fun isValidEmailFlow(): SharedFlow<Validation> = _email.asSharedFlow()
    fun isValidConfirmPassFlow(): SharedFlow<Validation> = _confirmPass.asSharedFlow()

    /**
     * tryEmit always succeeds on these flows: with one replay slot and DROP_OLDEST it never has to
     * suspend and just replaces the previous check.
     */
    fun isValidNameFlow(name: String) { _name.tryEmit(Validation.IsValidMsg(Validations.isValidName(name))) }
    fun isValidFNameFlow(name: String) { _fName.tryEmit(Validation.IsValidMsg(Validations.isValidName(name))) }
    fun isValidLNameFlow(name: String) { _lName.tryEmit(Validation.IsValidMsg(Validations.isValidName(name))) }
    fun isValidPhoneFlow(phone: String) { _phone.tryEmit(Validation.IsValidMsg(Validations.isValidPhone(phone))) }
    fun isValidMailFlow(mail: String) { _email.tryEmit(Validation.IsValid(Validations.isValidMail(mail))) }
    fun isValidPassFlow(pass: String) { _pass.tryEmit(Validation.IsValid(Validations.isValidPass(pass))) }
    /**
     * Plain string equality, so an empty password matches an empty confirmation; whether the
     * password itself is valid is left to isValidPassFlow.
     */
    fun isValidConfirmPassFlow(pass: String, confirm: String) { _confirmPass.tryEmit(Validation.IsValid(pass == confirm)) }
    fun isValidTermFlow(checked: Boolean) { _term.tryEmit(Validation.IsValid(checked)) }
    /**
     * Puts the terms state back to Idle, the state before any check.
     */
    fun idleTermFlow() { _term.tryEmit(Validation.Idle) }

    /**
     * SharedFlow.collect never returns normally, hence Nothing; each call suspends until the
     * caller's coroutine is cancelled.
     */
    suspend fun collectNameValidation(fragment: RegisterFragment): Nothing = _name.collect(NameValidationCollector(fragment))
    suspend fun collectFNameValidation(fragment: RegisterFragment): Nothing = _fName.collect(FNameValidationCollector(fragment))
    suspend fun collectLNameValidation(fragment: RegisterFragment): Nothing = _lName.collect(LNameValidationCollector(fragment))
    suspend fun collectPhoneValidation(fragment: RegisterFragment): Nothing = _phone.collect(PhoneValidationCollector(fragment))
    suspend fun collectEmailValidation(fragment: RegisterFragment): Nothing = _email.collect(EmailValidationCollector(fragment))
    suspend fun collectPassValidation(fragment: RegisterFragment): Nothing = _pass.collect(PassValidationCollector(fragment))
    suspend fun collectConfirmPassValidation(fragment: RegisterFragment): Nothing =
        _confirmPass.collect(ConfirmPassValidationCollector(fragment))
    suspend fun collectTermValidation(fragment: RegisterFragment): Nothing = _term.collect(TermValidationCollector(fragment))

    /**
     * Sends the sign-up (the single name or first + last name, as Constants_Api.IS_NAME_SINGLE_WORD
     * says) when every field passes; a verified user is stored as logged in, as the login does.
     */
    fun sendRequestRegister(
        name: String, fName: String, lName: String, phone: String, email: String,
        pass: String, confirmPass: String, terms: Boolean
    ) {
        // With IS_NAME_SINGLE_WORD only name is checked and fName and lName are ignored; otherwise
        // both first and last name must give NO_ERROR and name is ignored.
        val namesValid = if (Constants_Api.IS_NAME_SINGLE_WORD) Validations.isValidName(name) == ValidationMsg.NO_ERROR
        else Validations.isValidName(fName) == ValidationMsg.NO_ERROR && Validations.isValidName(lName) == ValidationMsg.NO_ERROR
        // Returns without emitting anything on userFlow, so field errors come only from the
        // screen's own per-field calls. Example: a form that is valid except that terms is false
        // returns here and sends no request.
        if (!namesValid || Validations.isValidPhone(phone) != ValidationMsg.NO_ERROR || !Validations.isValidMail(email) ||
            !Validations.isValidPass(pass) || pass != confirmPass || !terms
        ) return
        // A missing device token is sent as an empty string.
        val token = baseRepository.getDeviceTokenFireBase() ?: ""
        // The same flag picks the repository call, so the names sent are the names just checked.
        val request = if (Constants_Api.IS_NAME_SINGLE_WORD) repository.register(name, email, phone, pass, confirmPass, token)
        else repository.registerWithLastName(fName, lName, email, phone, pass, confirmPass, token)
        executeSharedApi(_userFlow) {
            request.transformResponseData<RegisterModel>()
                .onEach {
                    if (it.userModel.isVerified == true) {
                        baseRepository.saveLogin(true)
                        // The stored user carries the access token in its authorization field.
                        baseRepository.saveUser(it.userModel.copy(authorization = it.authorization?.accessToken))
                        baseRepository.saveToken(it.authorization?.accessToken!!)
                    }
                }
                .onStart { onStartFetchingData(_userFlow) }
                .onCompletion { _userFlow.emit(NetWorkState.StopLoading) }
                .catch { onExceptionHandling(_userFlow, it) }
                .collectLatest { onSuccessfulLoadingData(_userFlow, it.userModel) }
        }
    }
}
