/*
 * Decides where the splash goes. handleNavigation asks the use case whether a login is stored and
 * emits home or login on navigationFlow. It also keeps a device id that only setDeviceId writes.
 */
package com.dormemex.authfeature.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormemex.app.usecase.SplashUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(private val splashUseCase: SplashUseCase) : ViewModel() {

    sealed class SplashNavigation {
        object NavigateToHome : SplashNavigation()
        object NavigateToLogin : SplashNavigation()
    }

    /**
     * replay = 1 keeps the last decision for a collector that subscribes after handleNavigation
     * ran, such as a recreated view.
     */
    private val _navigationFlow = MutableSharedFlow<SplashNavigation>(replay = 1)
    val navigationFlow = _navigationFlow.asSharedFlow()

    var deviceId: String? = null
        private set

    fun setDeviceId(id: String?) {
        deviceId = id
    }

    /** A stored login goes home; a guest goes to the login screen. */
    fun handleNavigation() {
        // The emit runs in viewModelScope, so a decision still pending when the view model is
        // cleared is cancelled.
        viewModelScope.launch {
            _navigationFlow.emit(
                if (splashUseCase.isLogin()) SplashNavigation.NavigateToHome
                else SplashNavigation.NavigateToLogin
            )
        }
    }
}
