/*
 * Wraps the AuthRepository calls for the code, reset and change-password screens, turning each
 * into a Flow of the unpacked reply data through transformResponseData. Calls that return a code
 * map the reply to a plain String. BaseRepository supplies the stored FCM token for the reset and
 * receives the session once sign-up verification succeeds. The validators do no I/O, and the
 * network methods do not check their own input.
 */
package com.dormemex.app.usecase.auth

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.user.AuthRepository
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.Validations
import com.dormemex.app.usecase.transformResponseData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * The code steps of the forgotten password and of a new account's verification, and the password
 * reset and change, with the field rules their screens check.
 */
class ForgetUseCase @Inject constructor(
    private val baseRepository: BaseRepository,
    private val repository: AuthRepository,
) {

    /** Asks for a reset code; gives the code the server reports (empty when it reports none). */
    suspend fun forget(emailOrPhone: String): Flow<String> =
        repository.forgetEmailOrPhone(emailOrPhone).transformResponseData<RegisterModel, String> { emit(codeOf(it)) }

    /** Checks a new account's code; a verified user is stored as logged in, as the login does. */
    suspend fun sendRequestVerify(emailOrPhone: String, code: String): Flow<RegisterModel> =
        repository.verifyUser(code, emailOrPhone).transformResponseData<RegisterModel>().onEach {
            // The session is written only when the server marks the user as verified; otherwise
            // the model passes through and nothing is stored.
            if (it.userModel.isVerified == true) {
                baseRepository.saveLogin(true)
                // The stored user carries the access token in authorization. The same token goes
                // to saveToken, which the interceptor reads for later requests.
                baseRepository.saveUser(it.userModel.copy(authorization = it.authorization?.accessToken))
                baseRepository.saveToken(it.authorization?.accessToken!!)
            }
        }

    /** Checks the code of the forgotten-password flow. */
    suspend fun verify(emailOrPhone: String, code: String, type: String): Flow<RegisterModel> =
        repository.verify(code, emailOrPhone, type).transformResponseData()

    /**
     * Resends the forgotten-password code; resendVerify below does the same for sign-up.
     */
    suspend fun resend(emailOrPhone: String, type: String): Flow<String> =
        repository.resend(emailOrPhone, type).transformResponseData<RegisterModel, String> { emit(codeOf(it)) }

    suspend fun resendVerify(emailOrPhone: String, type: String): Flow<String> =
        repository.resendVerify(emailOrPhone, type).transformResponseData<RegisterModel, String> { emit(codeOf(it)) }

    /**
     * Passes the stored FCM token, which is empty when none was saved, so the server still
     * receives the field.
     */
    suspend fun resetPassword(emailOrPhone: String, password: String, code: String): Flow<RegisterModel> =
        repository.resetPassword(password, emailOrPhone, code, baseRepository.getDeviceTokenFireBase())
            .transformResponseData()

    /**
     * Only the user part of the reply reaches the caller.
     */
    suspend fun updatePassword(password: String, newPassword: String): Flow<UserModel> =
        repository.updatePassword(password, newPassword)
            .transformResponseData<RegisterModel, UserModel> { emit(it.userModel) }

    /**
     * Example: "secret1" with "secret1" passes, while "abc" fails on length before the match is
     * checked.
     */
    fun validateReset(password: String, confirmPassword: String) =
        isValidPass(password) && isPassMatched(password, confirmPassword)

    /**
     * The old password is checked by length only; the new one and its confirmation are checked as
     * in a reset.
     */
    fun validateUpdate(password: String, newPassword: String, confirmPassword: String) =
        isValidPass(password) && validateReset(newPassword, confirmPassword)

    fun isValidMail(mail: String) = Validations.isValidMail(mail)
    fun isValidPhone(phone: String): ValidationMsg = Validations.isValidPhone(phone)
    fun isValidPass(pass: String) = Validations.isValidPass(pass)
    /**
     * Rejects only an empty or all-blank code; length and digits are not checked here.
     */
    fun isValidCode(code: String) = code.isNotBlank()
    fun isPassMatched(pass: String, confirmPassword: String) = pass == confirmPassword

    /**
     * Takes the first non-null of resetCode, verificationCode and code, so a reply carrying two of
     * them gives resetCode. A reply with none gives the caller an empty string.
     */
    private fun codeOf(model: RegisterModel) = model.resetCode ?: model.verificationCode ?: model.code ?: ""
}
