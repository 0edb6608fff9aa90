/*
 * Declares the account and sign-in endpoints as Retrofit suspend calls, and NetworkModule builds
 * their implementation against Constants_Api.VARIANT_URL. Each call returns the whole Response, so
 * the caller sees the HTTP status as well as the EndPointResponse body. Form posts send their
 * parameters url-encoded. The Accept, language and Bearer headers come from the shared OkHttp
 * interceptor, not from these parameters.
 */
package com.dormemex.app.data.remote

import com.dormemex.app.data.model.BaseResponse
import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.register_model.RegisterModel
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {

    /**
     * Names no user, so the server can only tell whose profile to send from the Bearer token the
     * interceptor adds; profile below looks a customer up by id instead.
     */
    @GET("me")
    suspend fun myProfile(): Response<EndPointResponse<RegisterModel>>

    @GET("customers/{id}")
    suspend fun profile(@Path("id") userId: String): Response<EndPointResponse<RegisterModel>>

    /**
     * Takes no body. SplashUseCase.guestToken stores the reply's accessToken, or else its token,
     * so a guest's later calls carry Authorization too.
     */
    @POST("guest-token")
    suspend fun guestToken(): Response<EndPointResponse<BaseResponse>>

    /**
     * A null device token is left out of the form body.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("emailOrPhone") emailOrPhone: String,
        @Field("password") password: String,
        @Field("deviceToken") fireBaseToken: String? = null
    ): Response<EndPointResponse<RegisterModel>>

    /**
     * Unlike login, deviceToken has no null default here, so the field is always sent.
     */
    @FormUrlEncoded
    @POST("social/google")
    suspend fun signGoogle(
        @Field("idToken") idToken: String,
        @Field("deviceToken") fireBaseToken: String
    ): Response<EndPointResponse<RegisterModel>>

    /**
     * Same form as signGoogle but carries an access token instead of an idToken; deviceToken is
     * always sent.
     */
    @FormUrlEncoded
    @POST("social/facebook")
    suspend fun signFacebook(
        @Field("accessToken") accessToken: String,
        @Field("deviceToken") fireBaseToken: String
    ): Response<EndPointResponse<RegisterModel>>

    /**
     * With the default null, Retrofit leaves the deviceToken field out and the form body is empty.
     */
    @FormUrlEncoded
    @POST("logout")
    suspend fun logout(@Field("deviceToken") fireBaseToken: String? = null): Response<EndPointResponse<RegisterModel>>

    /**
     * Single-name sign-up; the overload below sends first and last name instead.
     */
    @FormUrlEncoded
    @POST("register")
    suspend fun register(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String,
        @Field("deviceToken") fireBaseToken: String
    ): Response<EndPointResponse<RegisterModel>>

    /**
     * Sends the name as separate firstname and lastname fields, the two-field form that
     * Constants_Api.IS_NAME_SINGLE_WORD selects when false.
     */
    @FormUrlEncoded
    @POST("register")
    suspend fun register(
        @Field("firstname") name: String,
        @Field("lastname") lastName: String,
        @Field("email") email: String,
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String,
        @Field("deviceToken") fireBaseToken: String
    ): Response<EndPointResponse<RegisterModel>>

    /**
     * Account verification after sign-up.
     */
    @FormUrlEncoded
    @POST("verify")
    suspend fun verifyUser(
        @Field("code") code: String,
        @Field("emailOrPhone") emailOrPhone: String,
        @Field("type") type: String? = null
    ): Response<EndPointResponse<RegisterModel>>

    /**
     * Pairs with verifyUser for sign-up. resend below belongs to the verify-code step of the
     * password reset.
     */
    @FormUrlEncoded
    @POST("resend-verification")
    suspend fun resendVerify(
        @Field("emailOrPhone") emailOrPhone: String,
        @Field("type") type: String? = null
    ): Response<EndPointResponse<RegisterModel>>

    /**
     * Starts the reset. ForgetUseCase.forget reads the code out of the RegisterModel in the reply.
     */
    @FormUrlEncoded
    @POST("forget-password")
    suspend fun forgetPassword(@Field("emailOrPhone") emailOrPhone: String): Response<EndPointResponse<RegisterModel>>

    /**
     * Checks the code of the forgotten-password flow.
     */
    @FormUrlEncoded
    @POST("verify-code")
    suspend fun verify(
        @Field("code") code: String,
        @Field("emailOrPhone") emailOrPhone: String,
        @Field("type") type: String? = null
    ): Response<EndPointResponse<RegisterModel>>

    /**
     * Pairs with verify, the forgotten-password check. A null type leaves its field out.
     */
    @FormUrlEncoded
    @POST("resend-code")
    suspend fun resend(
        @Field("emailOrPhone") emailOrPhone: String,
        @Field("type") type: String? = null
    ): Response<EndPointResponse<RegisterModel>>

    /**
     * code and deviceToken are left out only when null. An empty string is still sent as an empty
     * field, which is what ForgetUseCase.resetPassword passes when no FCM token was saved.
     */
    @FormUrlEncoded
    @POST("reset-password")
    suspend fun resetPassword(
        @Field("password") password: String,
        @Field("password_confirmation") repeatedPassword: String,
        @Field("emailOrPhone") emailOrPhone: String,
        @Field("code") code: String? = null,
        @Field("deviceToken") fireBaseToken: String? = null
    ): Response<EndPointResponse<RegisterModel>>

    /**
     * Sends no deviceToken. The new password goes twice, in password and in password_confirmation.
     */
    @FormUrlEncoded
    @POST("change-password")
    suspend fun updatePassword(
        @Field("oldPassword") oldPassword: String,
        @Field("password") password: String,
        @Field("password_confirmation") confirmPassword: String
    ): Response<EndPointResponse<RegisterModel>>

    /**
     * Positional order matters: MenuRepositoryImp passes all eight values by position. Null values
     * are left out; image is the hash of an earlier upload.
     */
    @FormUrlEncoded
    @POST("me/update")
    suspend fun updateProfile(
        @Field("firstname") firstName: String? = null,
        @Field("lastname") lastName: String? = null,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("email") email: String,
        @Field("username") username: String? = null,
        @Field("bio") bio: String? = null,
        @Field("image") imageHash: String? = null
    ): Response<EndPointResponse<RegisterModel>>

    /**
     * The reply's data is typed Any, so Gson turns whatever JSON it holds into maps, lists or
     * primitives.
     */
    @DELETE("me")
    suspend fun deleteProfile(): Response<EndPointResponse<Any>>

    /**
     * Sends an FCM token on its own, under the field name token rather than the deviceToken used
     * by the sign-in calls.
     */
    @FormUrlEncoded
    @POST("device-tokens")
    suspend fun addDeviceTokens(@Field("token") token: String): Response<EndPointResponse<Any>>

}
