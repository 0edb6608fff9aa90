/*
 * Loads a paged purchase list and single invoices for the UI, each into its own NetWorkState
 * StateFlow. Each method hands its private flow to executeSharedApi and turns the use-case flow
 * into Loading, Success, StopLoading and Error states.
 */
package com.dormemex.home.menu.my_purchases_bills

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.purchases.PurchasesUsecase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class MyPurchasesViewModel @Inject constructor(private val usecase: PurchasesUsecase) : BaseViewModel() {

    private val _purchasesFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)

    val purchasesFlow: StateFlow<NetWorkState>
        get() = _purchasesFlow

    /**
     * Starts at Loading rather than Idle, so observers see a loading state before getInvoice is
     * first called.
     */
    private val _invoiceFlow = MutableStateFlow<NetWorkState>(NetWorkState.Loading)

    val invoiceFlow: StateFlow<NetWorkState>
        get() = _invoiceFlow

    fun getPurchases(page: Int) = executeSharedApi(_purchasesFlow) {
        // Because onCompletion sits before catch, a failing request emits StopLoading and then
        // Error, while a successful one emits Loading, Success, Idle, then StopLoading.
        usecase.getPurchases(page)
            .onStart { _purchasesFlow.emit(NetWorkState.Loading) }
            .onCompletion { _purchasesFlow.emit(NetWorkState.StopLoading) }
            .catch { e -> _purchasesFlow.emit(NetWorkState.Error(e)) }
            .collectLatest {
                _purchasesFlow.emit(NetWorkState.Success(it))
                // Resets to Idle after each page, whereas the invoice flow keeps its last Success.
                _purchasesFlow.emit(NetWorkState.Idle)
            }
    }


    fun getInvoice(id: Int) = executeSharedApi(_invoiceFlow) {
        usecase.getInvoice(id)
            .onStart { _invoiceFlow.emit(NetWorkState.Loading) }
            .onCompletion { _invoiceFlow.emit(NetWorkState.StopLoading) }
            .catch { e -> _invoiceFlow.emit(NetWorkState.Error(e)) }
            .collectLatest {
                _invoiceFlow.emit(NetWorkState.Success(it)) }
    }


}
