/*
 * Reads and writes the session through BaseRepository and fetches the guest token through
 * AuthRepository; both are passed to the constructor.
 */
package com.dormemex.app.usecase

import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.user.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * What the app start needs: where the splash goes, the FCM token that login and logout send
 * later, and a guest's token for the intro's "continue as guest".
 */
class SplashUseCase constructor(
    private val baseRepository: BaseRepository,
    private val authRepository: AuthRepository
) {
    fun isLogin() = baseRepository.isLogin()

    /**
     * Stored so later calls can read it through getDeviceTokenFireBase; BaseRepositoryImpl.logout
     * keeps it.
     */
    fun saveFirebaseToken(token: String) = baseRepository.saveDeviceTokenFireBase(token)

    /** Asks for a guest token and stores it as a user's token is stored; the guest stays logged out. */
    fun guestToken() = authRepository.guestToken().transformResponseData()
        .onEach { baseRepository.saveToken(it.accessToken ?: it.token.orEmpty()) }
}
