/*
 * Holds the login screen's password check and login request. isValidPass publishes a pass/fail
 * state on isValidPassFlow. login publishes that check too, then sends the request only if the use
 * case's validateLogin accepts both fields, reporting Loading, StopLoading, Error or Success with
 * the user on loginFlow.
 */
package com.dormemex.authfeature.login

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.auth.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(private val loginUseCase: LoginUseCase) : BaseViewModel() {

    sealed class Validation {
        object Idle : Validation()
        data class IsValid(val isValid: Boolean) : Validation()
    }

    private val _loginFlow = MutableSharedFlow<NetWorkState>()
    val loginFlow: SharedFlow<NetWorkState> = _loginFlow.asSharedFlow()

    /**
     * A state flow exposed as a SharedFlow: it replays the latest state to a new collector and
     * drops a state equal to the current one, so IsValid(false) twice in a row reaches collectors
     * once.
     */
    private val _isValidPassFlow = MutableStateFlow<Validation>(Validation.Idle)
    val isValidPassFlow: SharedFlow<Validation> = _isValidPassFlow.asSharedFlow()

    fun isValidPass(pass: String) {
        _isValidPassFlow.value = Validation.IsValid(loginUseCase.isValidPass(pass))
    }

    /** Sends the login only when the password passes the check; the result is the user. */
    fun login(emailOrPhone: String, pass: String) {
        // Runs even when validateLogin then rejects the fields, so the password error shows
        // without any request being sent.
        isValidPass(pass)
        if (!loginUseCase.validateLogin(emailOrPhone, pass)) return
        executeSharedApi(_loginFlow) {
            loginUseCase.login(emailOrPhone, pass)
                .onStart { _loginFlow.emit(NetWorkState.Loading) }
                .onCompletion { _loginFlow.emit(NetWorkState.StopLoading) }
                .catch { _loginFlow.emit(NetWorkState.Error(it)) }
                .collectLatest { _loginFlow.emit(NetWorkState.Success(it.userModel)) }
        }
    }
}
