/*
 * Drives the password recovery and password change screens on top of ForgetUseCase. Field checks
 * write their result to one state flow per field, and each network request reports its loading,
 * result, error and StopLoading states on its own shared flow. Every request method checks its
 * input first and then runs the use case flow inside executeSharedApi. sendRequestPhoneOrEmail
 * stores the accepted address in phoneOrMail, and the later code, resend and reset calls use that
 * value by default, so it must succeed first unless the caller passes emailOrPhone.
 */
package com.dormemex.authfeature.forget.viewmodel

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.auth.ForgetUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ForgetViewModel @Inject constructor(
    private val forgetUseCase: ForgetUseCase
) : BaseViewModel() {

    var timeCount: Long = 60000L
    /**
     * Stays empty until sendRequestPhoneOrEmail accepts an email. Default parameters read it at
     * each call, so later requests pick up whatever value it holds at that moment.
     */
    var phoneOrMail: String = ""
    var isPhone: Boolean = true
    var code = ""

    /**
     * Every field flow starts at Idle, so a new collector first sees Idle. Because StateFlow drops
     * values equal to the current one and IsValid is a data class, setting IsValid(false) twice in
     * a row sends only one update.
     */
    private val _isValidEmailFlow = MutableStateFlow<Validation>(Validation.Idle)
    val isValidEmailFlow = _isValidEmailFlow.asSharedFlow()

    private val _isValidPhoneFlow = MutableStateFlow<Validation>(Validation.Idle)
    val isValidPhoneFlow = _isValidPhoneFlow.asSharedFlow()

    private val _isValidCodeFlow = MutableStateFlow<Validation>(Validation.Idle)
    val isValidCode = _isValidCodeFlow.asSharedFlow()

    private val _isValidPassFlow = MutableStateFlow<Validation>(Validation.Idle)
    val isValidPassFlow = _isValidPassFlow.asSharedFlow()

    private val _isValidNewPassFlow = MutableStateFlow<Validation>(Validation.Idle)
    val isValidNewPassFlow = _isValidNewPassFlow.asSharedFlow()

    private val _isValidConfirmPassFlow = MutableStateFlow<Validation>(Validation.Idle)
    val isValidConfirmPassFlow = _isValidConfirmPassFlow.asSharedFlow()

    /**
     * These have no replay and no buffer. Events emitted while nobody collects are dropped, and
     * while collectors exist, emit suspends until they receive the value.
     */
    internal val _userFlow = MutableSharedFlow<NetWorkState>()
    val userFlow = _userFlow.asSharedFlow()

    internal val _codeFlow = MutableSharedFlow<NetWorkState>()
    val codeFlow = _codeFlow.asSharedFlow()

    internal val _resendFlow = MutableSharedFlow<NetWorkState>()
    val resendFlow = _resendFlow.asSharedFlow()

    internal val _resetFlow = MutableSharedFlow<NetWorkState>()
    val resetFlow = _resetFlow.asSharedFlow()

    internal val _updateFlow = MutableSharedFlow<NetWorkState>()
    val updateFlow = _updateFlow.asSharedFlow()


    /**
     * Called from the onCompletion operator, which sits before catch in every chain. It therefore
     * emits StopLoading on normal completion and also on failure, before onExceptionHandling runs.
     */
    private suspend fun onCompletion(flow: MutableSharedFlow<NetWorkState>) = flow.emit(NetWorkState.StopLoading)

    /**
     * Idle is the starting state and IsValid carries a plain yes or no. IsValidMsg carries a
     * ValidationMsg and is produced only by the phone check.
     */
    sealed class Validation {
        object Idle : Validation()
        data class IsValid(val isValid: Boolean) : Validation()
        data class IsValidMsg(val isValid: ValidationMsg) : Validation()
    }

    fun isValidMail(email: String) {
        _isValidEmailFlow.value = Validation.IsValid(forgetUseCase.isValidMail(email))
    }

    fun isValidPhone(phone: String) {
        _isValidPhoneFlow.value = Validation.IsValidMsg(forgetUseCase.isValidPhone(phone))
    }

    fun isValidCode(code: String) {
        _isValidCodeFlow.value = Validation.IsValid(forgetUseCase.isValidCode(code))
    }

    fun isValidPass(pass: String) {
        _isValidPassFlow.value = Validation.IsValid(forgetUseCase.isValidPass(pass))
    }

    /**
     * Applies the same isValidPass rule as isValidPass but reports on its own flow, so the two
     * password fields show their errors separately.
     */
    fun isValidNewPass(pass: String) {
        _isValidNewPassFlow.value = Validation.IsValid(forgetUseCase.isValidPass(pass))
    }

    fun isValidConfirmPass(pass: String, confirmPassword: String) {
        _isValidConfirmPassFlow.value = Validation.IsValid(forgetUseCase.isPassMatched(pass, confirmPassword))
    }

    /**
     * The input is checked only with isValidMail. When the check fails, phoneOrMail keeps its old
     * value and no state is emitted on _userFlow.
     */
    fun sendRequestPhoneOrEmail(email: String) {
        if (forgetUseCase.isValidMail(email)) {
            phoneOrMail = email
            executeSharedApi(_userFlow) {
                forgetUseCase.forget(email)
                    .onStart { onStartFetchingData(_userFlow) }
                    .onCompletion { onCompletion(_userFlow) }
                    .catch { onExceptionHandling(_userFlow, it) }
                    .collectLatest {
                        // collectLatest cancels the handling of an earlier value if the use case
                        // flow emits again before that handling finishes.
                        onSuccessfulLoadingData(_userFlow, it)
                    }
            }

        }

    }

    /**
     * emailOrPhone defaults to the current phoneOrMail. If a caller passes null explicitly, the !!
     * in the request block throws a NullPointerException.
     */
    fun sendRequestCode(
        code: String,
        type: String = "forgetPassword",
        emailOrPhone: String? = phoneOrMail
    ) {
        if (forgetUseCase.isValidCode(code)) {
            executeSharedApi(_codeFlow) {
                forgetUseCase.sendRequestVerify(emailOrPhone!!, code)
                    .onStart { onStartFetchingData(_codeFlow) }
                    .onCompletion { onCompletion(_codeFlow) }
                    .catch { onExceptionHandling(_codeFlow, it) }
                    .collectLatest {
                        onSuccessfulLoadingData(_codeFlow, it)
                    }
            }
        } else {
            // A rejected code sends no request and only marks the code field invalid. If the field
            // is already IsValid(false), collectors get no new update.
            _isValidCodeFlow.value = Validation.IsValid(false)
        }
    }

    /**
     * Uses verify with the type argument, unlike sendRequestCode. Both methods report on
     * _codeFlow, so a collector cannot tell which of them produced a state.
     */
    fun sendRequestForgetCode(
        code: String,
        type: String = "forgetPassword",
        emailOrPhone: String? = phoneOrMail
    ) {
        if (forgetUseCase.isValidCode(code)) {
            executeSharedApi(_codeFlow) {
                forgetUseCase.verify(emailOrPhone!!, code, type)
                    .onStart { onStartFetchingData(_codeFlow) }
                    .onCompletion { onCompletion(_codeFlow) }
                    .catch { onExceptionHandling(_codeFlow, it) }
                    .collectLatest {
                        onSuccessfulLoadingData(_codeFlow, it)
                    }
            }
        } else {
            _isValidCodeFlow.value = Validation.IsValid(false)
        }
    }

    /**
     * This method checks no input before sending the request. Both branches report on _resendFlow.
     */
    fun sendRequestResendCode(
        type: String = "forgetPassword",
        emailOrPhone: String? = phoneOrMail
    ) {
        // Registration codes are resent through the verify endpoint, all others through resend
        if (type == "register") {
            executeSharedApi(_resendFlow) {
                forgetUseCase.resendVerify(emailOrPhone!!, type)
                    .onStart { onStartFetchingData(_resendFlow) }
                    .onCompletion { onCompletion(_resendFlow) }
                    .catch { onExceptionHandling(_resendFlow, it) }
                    .collectLatest {
                        onSuccessfulLoadingData(_resendFlow, it)
                    }
            }
        } else {
            executeSharedApi(_resendFlow) {
                forgetUseCase.resend(emailOrPhone!!, type)
                    .onStart { onStartFetchingData(_resendFlow) }
                    .onCompletion { onCompletion(_resendFlow) }
                    .catch { onExceptionHandling(_resendFlow, it) }
                    .collectLatest {
                        onSuccessfulLoadingData(_resendFlow, it)
                    }
            }
        }
    }

    fun sendRequestResetCode(
        password: String,
        confirmPassword: String,
        code: String,
        emailOrPhone: String? = phoneOrMail
    ) {
        // Only the password pair is checked here, and the code goes to the request without being
        // checked again. When the check fails, nothing is emitted on any flow.
        if (forgetUseCase.validateReset(password, confirmPassword)) {
            executeSharedApi(_resetFlow) {
                forgetUseCase.resetPassword(emailOrPhone!!, password, code)
                    .onStart { onStartFetchingData(_resetFlow) }
                    .onCompletion { onCompletion(_resetFlow) }
                    .catch { onExceptionHandling(_resetFlow, it) }
                    .collectLatest {
                        onSuccessfulLoadingData(_resetFlow, it)
                    }
            }
        }
    }

    /**
     * Unlike the recovery methods, this does not use phoneOrMail. confirmPassword is used only by
     * validateUpdate, and only the current and new passwords are sent.
     */
    fun sendRequestUpdate(password: String, newPass: String, confirmPassword: String) {
        if (forgetUseCase.validateUpdate(password, newPass, confirmPassword)) {
            executeSharedApi(_updateFlow) {
                forgetUseCase.updatePassword(password, newPass)
                    .onStart { onStartFetchingData(_updateFlow) }
                    .onCompletion { onCompletion(_updateFlow) }
                    .catch { onExceptionHandling(_updateFlow, it) }
                    .collectLatest {
                        onSuccessfulLoadingData(_updateFlow, it)
                    }
            }
        }
    }
}
