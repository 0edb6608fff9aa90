/*
 * Gives the menu screens their data by wrapping each call on the user, auth and pages APIs in a
 * cold Flow that emits the one Retrofit Response. It also keeps a notification on/off flag in
 * shared preferences. No request is made until a flow is collected, and each new collection sends
 * the request again. Exceptions thrown by an API call are not caught here, so they reach the
 * collector. HTTP error statuses arrive as a Response for the caller to check.
 */
package com.dormemex.app.data.repository.menu

import android.content.Context
import com.dormemex.app.data.cache.PreferencesGateway
import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.UploadModel
import com.dormemex.app.data.model.WalletModel
import com.dormemex.app.data.model.contact_us_model.ContactUsModel
import com.dormemex.app.data.model.faqs.FAQSModel
import com.dormemex.app.data.model.notification_model.NotificationModel
import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.remote.AuthApi
import com.dormemex.app.data.remote.PagesApi
import com.dormemex.app.data.remote.UserApi
import com.dormemex.app.data.repository.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * The injected db is used here only for its context, to open the shared preferences file read and
 * written by the notification flag methods.
 */
class MenuRepositoryImp @Inject constructor(
    private val api: UserApi,
    private val authApi: AuthApi,
    private val pagesApi: PagesApi,
    private val db: PreferencesGateway,
    private val baseRepository: BaseRepository
) : MenuRepository {
    override fun contactUs(): Flow<Response<EndPointResponse<ContactUsModel>>> = flow {
        emit(api.contactUs())
    }

    override fun postContactUs(
        name: String?,
        email: String,
        subject: String,
        type: String?,
        message: String,
        firstName: String?,
        lastName: String?,
    ): Flow<Response<EndPointResponse<Any>>> = flow {
        // The arguments are passed by name, so the API's parameter order does not matter here.
        // firstName and lastName go to fName and lName.
        emit(
            api.postContactUs(
                name = name,
                fName = firstName,
                lName = lastName,
                email = email,
                subject = subject,
                message = message,
                type = type,
            )
        )
    }

    /**
     * The id is sent as its decimal string, so 42 becomes "42".
     */
    override fun profile(userId: Int): Flow<Response<EndPointResponse<RegisterModel>>> = flow {
        emit(authApi.profile(userId.toString()))
    }

    override fun myProfile(): Flow<Response<EndPointResponse<RegisterModel>>> = flow {
        emit(authApi.myProfile())
    }

    override fun faqs(): Flow<Response<EndPointResponse<FAQSModel>>> = flow {
        emit(pagesApi.faqs())
    }

    override fun wallet(): Flow<Response<EndPointResponse<WalletModel>>> = flow {
        emit(api.wallet())
    }

    override fun notifications(page: Int): Flow<Response<EndPointResponse<NotificationModel>>> = flow {
        // The page number is forwarded unchanged, with no check here for zero or negative values.
        emit(api.notifications(page))
    }

    override fun editProfile(
        name: String?,
        fName: String?,
        lName: String?,
        phoneNumber: String,
        email: String,
        username: String?,
        bio: String?,
        imageHash: String?,
    ): Flow<Response<EndPointResponse<RegisterModel>>> = flow {
        // A null name is sent as an empty string, while the other nullable fields are passed
        // through as null.
        emit(
            authApi.updateProfile(
                fName,
                lName,
                name ?: "",
                phoneNumber,
                email,
                username,
                bio,
                imageHash,
            )
        )
    }

    override fun delete(): Flow<Response<EndPointResponse<Any>>> = flow {
        emit(authApi.deleteProfile())
    }

    override fun isNotification(): Boolean {
        // The file name and key must match those in setNotification, or the flag written there
        // will not be read here.
        val pref = db.context.getSharedPreferences("PREFERENCES_NAME",
            Context.MODE_PRIVATE)
        // This defaults to true, so notifications count as shown until false has been stored.
        return pref.getBoolean("notification_show", true)
    }

    override fun setNotification(value: Boolean) {
        val pref = db.context.getSharedPreferences("PREFERENCES_NAME",
            Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean("notification_show", value)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later isNotification() in this process already sees the new value.
        editor.apply()
    }

    override fun uploads(imgs: List<MultipartBody.Part>): Flow<Response<EndPointResponse<UploadModel>>> = flow {
        emit(api.uploads(imgs))
    }

    override fun getSettings(): Flow<Response<EndPointResponse<SettingsModel>>>  = flow {
        emit(api.settings())
    }

    override fun joinAsMarketer(): Flow<Response<EndPointResponse<Any>>> = flow {
        emit(api.joinAsMarketer())
    }

    override fun joinAsInstructor(): Flow<Response<EndPointResponse<SettingsModel>>> = flow {
        emit(api.joinAsInstructor())
    }
}
