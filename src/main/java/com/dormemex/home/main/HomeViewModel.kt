/*
 * Exposes home-screen data to the UI as flows. Each request method runs a use-case flow inside
 * executeApi and maps it to states: Loading, then Success or Error, with StopLoading in between.
 * The home request also splits its result triple into cart, notification and wishlist counts and a
 * currency code. Until a home response arrives, the counts read 0 and the currency reads "SAR".
 */
package com.dormemex.home.main

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.home.Modules
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.home.HomeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class HomeViewModel @Inject constructor(private val homeUseCase: HomeUseCase) : BaseViewModel() {

    private val _homeStateFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    /**
     * This is typed as a SharedFlow but backed by a StateFlow, so a new collector gets the latest
     * state at once, and an emission equal to the current value is dropped.
     */
    val homeStateFlow: SharedFlow<NetWorkState> = _homeStateFlow.asSharedFlow()

    private val _currencyStateFlow = MutableStateFlow("SAR")
    val currencyStateFlow: StateFlow<String> = _currencyStateFlow.asStateFlow()

    private val _cartStateCount = MutableStateFlow(0)
    val cartStateCount: SharedFlow<Int> = _cartStateCount.asSharedFlow()


    private val _wishListCount = MutableStateFlow(0)
    val wishListCount: SharedFlow<Int> = _wishListCount.asSharedFlow()

    private val _notifStateCount = MutableStateFlow(0)
    val notifStateCount: SharedFlow<Int> = _notifStateCount.asSharedFlow()

    private val _brandsStateFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val brandsStateFlow: SharedFlow<NetWorkState> = _brandsStateFlow.asSharedFlow()

    fun brands() {
        // onCompletion sits above catch, so on failure the sequence is Loading, StopLoading,
        // Error. On success it is Loading, Success, StopLoading.
        executeApi(_brandsStateFlow) {
            homeUseCase.brands()
                .onStart { _brandsStateFlow.emit(NetWorkState.Loading) }
                .onCompletion { _brandsStateFlow.emit(NetWorkState.StopLoading) }
                .catch { _brandsStateFlow.emit(NetWorkState.Error(it)) }
                .collectLatest { _brandsStateFlow.emit(NetWorkState.Success(it)) }
        }
    }

    fun sendRequestHome() {
        executeApi(_homeStateFlow) {
            homeUseCase.home()
                .onStart { _homeStateFlow.emit(NetWorkState.Loading) }
                .onCompletion { _homeStateFlow.emit(NetWorkState.StopLoading) }
                .catch { _homeStateFlow.emit(NetWorkState.Error(it)) }
                .collectLatest { triple: Triple<List<Modules>, UserModel?, String> ->
                    _homeStateFlow.emit(NetWorkState.Success(triple.first))
                    // A null user resets all three counts to 0. Because these are StateFlows,
                    // re-emitting an unchanged count does not notify collectors.
                    _cartStateCount.emit(triple.second?.totalCartProducts ?: 0)
                    _notifStateCount.emit(triple.second?.totalUnseenNotifications ?: 0)
                    _wishListCount.emit(triple.second?.totalFavs ?: 0)
                    // A new home response replaces the "SAR" default.
                    _currencyStateFlow.emit(triple.third)
                }
        }
    }
}
