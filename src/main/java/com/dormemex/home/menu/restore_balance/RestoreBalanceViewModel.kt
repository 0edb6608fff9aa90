/*
 * Handles a form that withdraws balance to a bank account: it loads a bank list, checks each field
 * as it is entered, and sends the withdrawal request. The remote calls go through the base class
 * helpers, which turn each use-case flow into a series of NetWorkState values on a private mutable
 * flow that is exposed read-only. Each field check writes a Validation.IsValid result into that
 * field's own StateFlow, so an observer gets the latest result as soon as it subscribes.
 */
package com.dormemex.home.menu.restore_balance

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.balance.BalanceUseCase
import com.dormemex.authfeature.login.LoginViewModel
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
class RestoreBalanceViewModel @Inject constructor(private val usecase: BalanceUseCase) :
    BaseViewModel() {

    /**
     * This is a StateFlow that starts at Idle, so a late collector still sees the latest bank-list
     * state. On a failed load the order is Loading, StopLoading, Error, because onCompletion sits
     * upstream of catch.
     */
    private val _banksFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val banksFlow = _banksFlow.asSharedFlow()

    /**
     * This flow has no replay, so a result emitted while nothing is collecting is lost, and a new
     * collector receives none of the earlier states.
     */
    private val _balanceFlow = MutableSharedFlow<NetWorkState>()
    val balanceFlow: SharedFlow<NetWorkState> get() = _balanceFlow.asSharedFlow()

    /**
     * Each validation flow holds Idle until its check first runs, and a StateFlow does not emit a
     * new value that equals its current one.
     */
    private val _isValidAmountFlow =  MutableStateFlow<LoginViewModel.Validation>(LoginViewModel.Validation.Idle)
    val isValidAmountFlow: SharedFlow<LoginViewModel.Validation> get() = _isValidAmountFlow.asSharedFlow()

    private val _isValidIBanFlow = MutableStateFlow<LoginViewModel.Validation>(LoginViewModel.Validation.Idle)
    val isValidIBanFlow: SharedFlow<LoginViewModel.Validation> get() = _isValidIBanFlow.asSharedFlow()

    private val _isValidAccountNameFlow = MutableStateFlow<LoginViewModel.Validation>(LoginViewModel.Validation.Idle)
    val isValidAccountNameFlow = _isValidAccountNameFlow.asSharedFlow()

    private val _isValidAccountNumFlow = MutableStateFlow<LoginViewModel.Validation>(LoginViewModel.Validation.Idle)
    val isValidAccountNumFlow = _isValidAccountNumFlow.asSharedFlow()

    private val _isValidBankFlow =  MutableStateFlow<LoginViewModel.Validation>(LoginViewModel.Validation.Idle)
    val isValidBankFlow = _isValidBankFlow.asSharedFlow()
    fun banks() {
        executeApi(_banksFlow) {
            usecase.banks().onStart { _banksFlow.emit(NetWorkState.Loading) }
                .onCompletion { _banksFlow.emit(NetWorkState.StopLoading) }
                .catch { _banksFlow.emit(NetWorkState.Error(it)) }
                .collectLatest { _banksFlow.emit(NetWorkState.Success(it)) }
        }
    }

    /**
     * This method and the three after it each pass the text to usecase.isValidAccountName and
     * store the wrapped result.
     */
    fun isValidAccountFlow(name: String) {
        _isValidAccountNameFlow.value =
            LoginViewModel.Validation.IsValid(usecase.isValidAccountName(name))
    }

    fun isValidAccountNumberFlow(name: String) {
        _isValidAccountNumFlow.value =
            LoginViewModel.Validation.IsValid(usecase.isValidAccountName(name))
    }

    fun isValidBankFlow(name: String) {
        _isValidBankFlow.value =
            LoginViewModel.Validation.IsValid(usecase.isValidAccountName(name))
    }

    fun isValidAmountFlow(name: String) {
        _isValidAmountFlow.value =
            LoginViewModel.Validation.IsValid(usecase.isValidAccountName(name))
    }

    fun isValidIBan(content: String) {
        _isValidIBanFlow.value = LoginViewModel.Validation.IsValid(usecase.isValidIban(content))
    }

    fun restoreBalance(
        amount: String,
        bankName: String,
        accountNumber: String,
        iban: String,
        accountHolderName: String
    ) {
        // If the use case rejects the data, nothing is emitted on balanceFlow, so the screen sees
        // no state for this attempt.
        if (usecase.isValidData(amount, bankName, accountNumber, iban, accountHolderName)) {
            executeSharedApi(_balanceFlow) {
                usecase.withdrawBalance(amount, bankName, accountNumber, iban, accountHolderName)
                    .onStart { _balanceFlow.emit(NetWorkState.Loading) }
                    .onCompletion { _balanceFlow.emit(NetWorkState.StopLoading) }
                    .catch { _balanceFlow.emit(NetWorkState.Error(it)) }
                    .collectLatest { _balanceFlow.emit(NetWorkState.Success(it)) }
            }
        }
    }
}
