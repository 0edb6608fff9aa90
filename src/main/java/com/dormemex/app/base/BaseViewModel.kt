/*
 * Base view model that runs a request block in viewModelScope on Dispatchers.Main. Any throwable
 * that escapes the block becomes an Error state on the flow it was given. The suspend helpers emit
 * Loading, Error or Success on a flow, so a block reports its own progress in the order it calls
 * them.
 */
package com.dormemex.app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Runs a request chain in the view model's scope; a failure that escapes the chain is published on
 * the given state flow as an error.
 */
open class BaseViewModel : ViewModel() {

    var responseMessage: String? = null

    /**
     * T appears in no parameter, so this overload and the next erase to the same JVM signature;
     * the JvmName keeps both.
     */
    @JvmName("executeTypedApi")
    fun <T> executeApi(flow: MutableSharedFlow<NetWorkState>, block: suspend CoroutineScope.() -> Unit) =
        executeSharedApi(flow, block)

    fun executeApi(flow: MutableSharedFlow<NetWorkState>, block: suspend CoroutineScope.() -> Unit) =
        executeSharedApi(flow, block)

    /**
     * The chain runs as its own main-thread task (Dispatchers.Main, not Main.immediate). Started
     * immediately from a click or onViewCreated, a chain whose answer came back without suspending
     * set Loading, Success and StopLoading in one go, and the screens, which collect the latest state
     * only, never saw the Success.
     */
    fun executeSharedApi(flow: MutableSharedFlow<NetWorkState>, callApi: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch(Dispatchers.Main) {
            // Catches every Throwable, so a failed request reaches the screen as a state and is
            // never rethrown.
            try {
                callApi()
            } catch (th: Throwable) {
                // The throwable passes through handleException before it is wrapped, and the
                // screen maps its message through errorMessage.
                flow.emit(NetWorkState.Error(th.handleException()))
            }
        }

    suspend fun executeSharedFailState(cause: Throwable?, flow: MutableSharedFlow<NetWorkState>) {
        // A null cause is replaced by a bare Throwable, so an Error state is still emitted.
        flow.emit(NetWorkState.Error((cause ?: Throwable()).handleException()))
    }

    /**
     * emit may suspend until subscribers or buffer take the state, so the block goes on only after
     * Loading is handed over.
     */
    suspend fun onStartFetchingData(flow: MutableSharedFlow<NetWorkState>) = flow.emit(NetWorkState.Loading)

    suspend fun onExceptionHandling(flow: MutableSharedFlow<NetWorkState>, th: Throwable) =
        flow.emit(NetWorkState.Error(th.handleException()))

    /**
     * Wraps any data type in Success; screens receive it as Any? and cast it themselves.
     */
    suspend fun <T> onSuccessfulLoadingData(flow: MutableSharedFlow<NetWorkState>, data: T) =
        flow.emit(NetWorkState.Success(data))
}
