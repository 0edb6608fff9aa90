/*
 * Wraps authentication, profile, static page, bank and branch requests in cold Flows. Each flow
 * makes one suspending API call and emits the raw Retrofit Response once. AuthApi handles login,
 * registration, verification and device tokens, PagesApi serves privacy, terms and about content,
 * and UserApi covers bank accounts, transfers, branches and withdrawals. A request runs only when
 * a collector collects the flow, and every new collection repeats the call. Non-success HTTP
 * statuses come back inside the Response, while network failures surface as exceptions during
 * collection.
 */
package com.dormemex.app.data.repository.user

import com.dormemex.app.data.cache.PreferencesGateway
import com.dormemex.app.data.model.BaseResponse
import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.bank_accounts_model.BankAccountsModel
import com.dormemex.app.data.model.branches_model.BranchesModel
import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.remote.AuthApi
import com.dormemex.app.data.remote.PagesApi
import com.dormemex.app.data.remote.UserApi
import com.dormemex.app.data.repository.base.BaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import retrofit2.Response
import javax.inject.Inject

/**
 * The repository has no mutable state of its own, so every method is independent and any call
 * order works; db and baseRepository are injected but no method here reads them.
 */
class AuthRepositoryImp @Inject constructor(
    private val api: AuthApi,
    private val userApi: UserApi,
    private val pagesApi: PagesApi,
    private val db: PreferencesGateway,
    private val baseRepository: BaseRepository
) : AuthRepository {

    /******************************** Profile *************************************/

    override fun getUser(): Flow<Response<EndPointResponse<RegisterModel>>>
    = flow { emit(api.myProfile()) }

    /*******************************Auth *************************************/

    override fun guestToken(): Flow<Response<EndPointResponse<BaseResponse>>> = flow { emit(api.guestToken()) }

    /**
     * Privacy, terms and about-us all return the same SettingsModel wrapper from PagesApi, and
     * only the endpoint differs.
     */
    override fun privacy(): Flow<Response<EndPointResponse<SettingsModel>>> {
        return flow { emit(pagesApi.privacy()) }
    }

    override fun terms(): Flow<Response<EndPointResponse<SettingsModel>>> {
        return flow { emit(pagesApi.termsConditions()) }
    }

    override fun aboutUs(): Flow<Response<EndPointResponse<SettingsModel>>> {
        return flow { emit(pagesApi.aboutUs()) }
    }


    /**
     * fireBaseToken is nullable here and is passed through unchanged, so login can go ahead
     * without a push token.
     */
    override fun login(
        emailOrPhone: String,
        password: String,
        fireBaseToken: String?

    ): Flow<Response<EndPointResponse<RegisterModel>>> =
        flow { emit(api.login(emailOrPhone,password, fireBaseToken)) }

    /**
     * Unlike login, the Google and Facebook sign-ins require a non-null fireBaseToken at the call
     * site.
     */
    override fun signGoogle(idToken: String, fireBaseToken: String):
            Flow<Response<EndPointResponse<RegisterModel>>>
    = flow {
    emit(api.signGoogle(idToken, fireBaseToken)) }

    override fun signFacebook(accessToken: String, fireBaseToken: String):
            Flow<Response<EndPointResponse<RegisterModel>>>
    = flow {
        emit(api.signFacebook(accessToken, fireBaseToken)) }

    /**
     * Logout forwards the nullable push token, so the request can still be sent when no token is
     * known.
     */
    override fun logout(fireBaseToken: String?): Flow<Response<EndPointResponse<RegisterModel>>>
    = flow { emit(api.logout(fireBaseToken)) }

    /**
     * The name differs from the endpoint: this calls forgetPassword, which starts the reset flow
     * that verify and resetPassword continue.
     */
    override fun forgetEmailOrPhone(emailOrPhone: String): Flow<Response<EndPointResponse<RegisterModel>>>
    = flow { emit(api.forgetPassword(emailOrPhone)) }

    /**
     * verify and resend target the reset endpoints, while verifyUser and resendVerify further down
     * target separate endpoints. In both pairs, type is forwarded untouched.
     */
    override fun verify(verificationCode : String, emailOrPhone: String, type: String):
            Flow<Response<EndPointResponse<RegisterModel>>>
    = flow { emit(api.verify(verificationCode, emailOrPhone, type)) }

    override fun resend(emailOrPhone: String, type: String): Flow<Response<EndPointResponse<RegisterModel>>>
    = flow { emit(api.resend(emailOrPhone, type)) }

    override fun resetPassword(
        password: String,
        emailOrPhone: String,
        code: String,
        fireBaseToken: String?
    ): Flow<Response<EndPointResponse<RegisterModel>>> = flow {
        // The same password fills both password and repeatedPassword, so the server's confirmation
        // check always matches. Callers must compare the two entries themselves before calling.
        emit(api.resetPassword(
            password = password,
            repeatedPassword = password,
            emailOrPhone = emailOrPhone,
            code = code,
            fireBaseToken = fireBaseToken
        ))
    }

    override fun bankAccounts(): Flow<Response<EndPointResponse<BankAccountsModel>>> {
        return flow { emit(userApi.bankAccounts()) }
    }

    override fun bankTransfer(
        transName: String,
        description: String?,
        paidMoney: String,
        bankAccount: String,
        tweetId: String?,
        img: MultipartBody.Part?,
        transferDate: String?
    ): Flow<Response<EndPointResponse<Any>>> {
        // The branch is chosen before the flow is built, because UserApi has two bankTransfer
        // overloads and only one takes an image part. A null img selects the overload without it.
        return if (img != null) {
            flow {
                emit(
                    userApi.bankTransfer(
                        transName,
                        description,
                        paidMoney,
                        bankAccount,
                        tweetId,
                        img,
                        transferDate
                    )
                )
            }
        } else {
            flow {
                emit(
                    userApi.bankTransfer(
                        transName,
                        description,
                        paidMoney,
                        bankAccount,
                        tweetId,
                        transferDate
                    )
                )
            }
        }
    }


    /**
     * Same as register, but calls the api.register overload that also takes lastName as the second
     * argument.
     */
    override fun registerWithLastName(
        name: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        password: String,
        password_confirmation: String,
        fireBaseToken: String,

    ): Flow<Response<EndPointResponse<RegisterModel>>> = flow {
        emit(
            api.register(
                name,
                lastName,
                email,
                phoneNumber,
                password,
                password_confirmation,
                fireBaseToken
            )
        )
    }

    override fun register(
        name: String,
        email: String,
        phoneNumber: String,
        password: String,
        password_confirmation: String,
        fireBaseToken: String,

    ): Flow<Response<EndPointResponse<RegisterModel>>> = flow {
        emit(
            api.register(
                name,
                email,
                phoneNumber,
                password,
                password_confirmation,
                fireBaseToken
            )
        )
    }

    override fun verifyUser(verificationCode: String, emailOrPhone: String, type: String): Flow<Response<EndPointResponse<RegisterModel>>>
    = flow { emit(api.verifyUser(verificationCode, emailOrPhone, type)) }

    override fun resendVerify(emailOrPhone: String, type: String): Flow<Response<EndPointResponse<RegisterModel>>>
            = flow { emit(api.resendVerify(emailOrPhone, type)) }

    override fun updatePassword(oldPassword: String, password: String): Flow<Response<EndPointResponse<RegisterModel>>> {
        // password is sent twice, once as the new password and once as its confirmation, so a
        // mismatch can never reach the server.
        return flow { emit(api.updatePassword(oldPassword,password,password)) }
    }

    override fun branches(): Flow<Response<EndPointResponse<BranchesModel>>> {
        return flow { emit(userApi.branches()) }
    }

    override fun chooseBranch(branchId: Int): Flow<Response<EndPointResponse<Any>>> {
        return flow { emit(userApi.chooseBranch(branchId)) }
    }

    override fun restoreBalance(
        amount: String,
        bankName: String,
        accountNumber: String,
        iban: String,
        accountHolderName: String
    ): Flow<Response<EndPointResponse<Any>>> {
        // Arguments are passed by position in a different order from this method's parameters,
        // with accountHolderName moved to second place. Any edit must follow requestWithdrawal's
        // declared order, or fields would be sent under the wrong names.
        return flow { emit(userApi.requestWithdrawal(amount, accountHolderName, bankName, accountNumber, iban)) }
    }

    /**
     * Registers the given push token with the backend on its own, apart from login or
     * registration.
     */
    override fun addDeviceTokens(fireBaseToken: String): Flow<Response<EndPointResponse<Any>>> {
        return flow { emit(api.addDeviceTokens(fireBaseToken)) }
    }


}
