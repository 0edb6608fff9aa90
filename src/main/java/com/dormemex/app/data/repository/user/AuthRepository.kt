/*
 * Declares the app's account and general-data calls as one interface, each returning a Flow that
 * emits a Retrofit Response wrapping an EndPointResponse of a model type: RegisterModel for most
 * account calls, SettingsModel for the three text pages, and Any where no typed body is read.
 * Callers get the HTTP status and body together, so they must check the Response themselves. A
 * failed response's error body can be turned into one message with handleError.
 */
package com.dormemex.app.data.repository.user

import com.dormemex.app.data.model.BaseResponse
import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.bank_accounts_model.BankAccountsModel
import com.dormemex.app.data.model.branches_model.BranchesModel
import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.model.settings.SettingsModel
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import retrofit2.Response

interface AuthRepository {

    /**
     * START User GENERAL END POINTS
     * */

    // boarding
    fun branches(): Flow<Response<EndPointResponse<BranchesModel>>>
    /**
     * Typed as Any, so callers get no parsed model and can rely only on the Response status.
     */
    fun chooseBranch(branchId: Int): Flow<Response<EndPointResponse<Any>>>
    fun terms(): Flow<Response<EndPointResponse<SettingsModel>>>
    fun privacy(): Flow<Response<EndPointResponse<SettingsModel>>>
    fun aboutUs(): Flow<Response<EndPointResponse<SettingsModel>>>
    fun bankAccounts(): Flow<Response<EndPointResponse<BankAccountsModel>>>

    /**
     * START AUTH END POINTS
     * */

    fun addDeviceTokens(
        fireBaseToken: String
    ): Flow<Response<EndPointResponse<Any>>>

    fun getUser(): Flow<Response<EndPointResponse<RegisterModel>>>

    /**
     * fireBaseToken defaults to null, so callers may leave it out.
     */
    fun login(
        emailOrPhone: String, password: String, fireBaseToken: String? = null
    ): Flow<Response<EndPointResponse<RegisterModel>>>

    fun guestToken(): Flow<Response<EndPointResponse<BaseResponse>>>

    fun signFacebook(
        accessToken: String, fireBaseToken: String
    ): Flow<Response<EndPointResponse<RegisterModel>>>

    fun signGoogle(
        idToken: String, fireBaseToken: String
    ): Flow<Response<EndPointResponse<RegisterModel>>>

    fun registerWithLastName(
        name: String, lastName: String, email: String, phoneNumber: String, password: String,
        password_confirmation: String, fireBaseToken: String
    ): Flow<Response<EndPointResponse<RegisterModel>>>

    fun register(
        name: String, email: String, phoneNumber: String, password: String,
        password_confirmation: String, fireBaseToken: String
    ): Flow<Response<EndPointResponse<RegisterModel>>>

    /**
     * type defaults to "register" here and in verify, resendVerify and verifyUser. A Kotlin
     * override inherits these defaults and may not declare its own, so changing one changes the
     * value every implementation receives.
     */
    fun resend(
        emailOrPhone: String,
        type: String = "register"
    ): Flow<Response<EndPointResponse<RegisterModel>>>

    fun verify(
        verificationCode: String,
        emailOrPhone: String,
        type: String = "register"
    ):
            Flow<Response<EndPointResponse<RegisterModel>>>


    fun forgetEmailOrPhone(emailOrPhone: String): Flow<Response<EndPointResponse<RegisterModel>>>

    fun resendVerify(
        emailOrPhone: String,
        type: String = "register"
    ): Flow<Response<EndPointResponse<RegisterModel>>>

    fun verifyUser(
        verificationCode: String,
        emailOrPhone: String,
        type: String = "register"
    ):
            Flow<Response<EndPointResponse<RegisterModel>>>

    /**
     * A caller that leaves out code passes the fixed string "0" rather than null, and
     * fireBaseToken defaults to null.
     */
    fun resetPassword(
        password: String,
        emailOrPhone: String,
        code: String = "0",
        fireBaseToken: String? = null
    ): Flow<Response<EndPointResponse<RegisterModel>>>

    fun updatePassword(
        oldPassword: String,
        password: String
    ): Flow<Response<EndPointResponse<RegisterModel>>>


    fun logout(fireBaseToken: String? = null): Flow<Response<EndPointResponse<RegisterModel>>>


    /**
     * amount is taken as a String, so any number formatting is left to the caller.
     */
    fun restoreBalance(
        amount: String, bankName: String, accountNumber: String,
        iban: String, accountHolderName: String
    ): Flow<Response<EndPointResponse<Any>>>

    /**
     * Only transName, paidMoney and bankAccount are required; the rest default to null. img is an
     * already built MultipartBody.Part, so the caller creates the form part for the file.
     */
    fun bankTransfer(
        transName:String,
        description:String?=null,
        paidMoney:String,
        bankAccount:String,
        tweetId: String?=null,
        img: MultipartBody.Part? =null,
        transferDate: String?=null
    ): Flow<Response<EndPointResponse<Any>>>
}
