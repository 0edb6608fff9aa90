/*
 * Turns the currency use case's two calls, fetching the list and updating one currency, into
 * NetWorkState streams a screen can observe. Each method runs its call through executeSharedApi
 * and emits Loading, Success or Error, and StopLoading into its own shared flow, keeping list and
 * update results apart.
 */
package com.dormemex.home.menu.change_currency

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.orders.Currency
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.currencies.CurrenciesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class CurrenciesViewModel @Inject constructor(
    private val useCase: CurrenciesUseCase) : BaseViewModel() {

    /**
     * With no replay, a state emitted while nothing collects is dropped, so observers must
     * subscribe before getCurrencies is called.
     */
    private val _currenciesFlow = MutableSharedFlow<NetWorkState>()
    val currenciesFlow: SharedFlow<NetWorkState> get() = _currenciesFlow.asSharedFlow()


    private val _updateCurrencyFlow = MutableSharedFlow<NetWorkState>()
    val updateCurrencyFlow: SharedFlow<NetWorkState> get() = _updateCurrencyFlow.asSharedFlow()


    fun getCurrencies() = executeSharedApi(_currenciesFlow) {
        // onCompletion sits above catch, so a failure emits StopLoading before Error, while
        // success emits Success then StopLoading.
        useCase.getCurrencies()
            .onStart { _currenciesFlow.emit(NetWorkState.Loading) }
            .onCompletion { _currenciesFlow.emit(NetWorkState.StopLoading) }
            .catch { _currenciesFlow.emit(NetWorkState.Error(it)) }
            .collectLatest { _currenciesFlow.emit(NetWorkState.Success(it)) }
    }

    fun updateCurrency(it: Currency) = executeSharedApi(_updateCurrencyFlow) {
        useCase.updateCurrency(it)
            .onStart { _updateCurrencyFlow.emit(NetWorkState.Loading) }
            .onCompletion { _updateCurrencyFlow.emit(NetWorkState.StopLoading) }
            .catch { _updateCurrencyFlow.emit(NetWorkState.Error(it)) }
            .collectLatest { _updateCurrencyFlow.emit(NetWorkState.Success(it)) }
    }
}
