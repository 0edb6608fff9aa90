package com.dormemex.app.usecase

import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.user.AuthRepository
import javax.inject.Inject

/**
 * What the app start needs: where the splash goes, and the FCM token that login and logout send
 * later.
 */
class SplashUseCase constructor(
    private val baseRepository: BaseRepository,
    private val authRepository: AuthRepository
) {
    fun isLogin() = baseRepository.isLogin()

    fun saveFirebaseToken(token: String) = baseRepository.saveDeviceTokenFireBase(token)
}
