/*
 * Requests a guest token and reports each stage on guestFlow as a NetWorkState: Loading when the
 * request starts, Success with each collected value, Error if it throws, and StopLoading at the
 * end whatever the outcome.
 */
package com.dormemex.authfeature.intro

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.SplashUseCase
import com.dormemex.app.usecase.branches.BranchesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The intro's "continue as guest": a guest token, stored by the use case, and then home. The branch
 * use case is what the committed factory hands in; the guest path does not use it.
 */
@HiltViewModel
class IntroViewModel @Inject constructor(
    private val useCase: SplashUseCase,
    private val branchesUseCase: BranchesUseCase
) : BaseViewModel() {

    /**
     * No replay and no buffer, so a state emitted while nothing collects is dropped.
     */
    private val _guestFlow = MutableSharedFlow<NetWorkState>()
    val guestFlow = _guestFlow.asSharedFlow()

    fun continueAsGuest() {
        executeApi(_guestFlow) {
            // onCompletion sits upstream of catch, so on failure StopLoading is emitted first and
            // Error after it.
            useCase.guestToken()
                .onStart { _guestFlow.emit(NetWorkState.Loading) }
                .onCompletion { _guestFlow.emit(NetWorkState.StopLoading) }
                .catch { _guestFlow.emit(NetWorkState.Error(it)) }
                .collect { _guestFlow.emit(NetWorkState.Success(it)) }
        }
    }
}
