/*
 * Declares the account and menu data calls: a notification on/off flag, plus remote calls for
 * profile, contact, FAQ, wallet, notifications, instructor and marketer joining, settings, account
 * deletion, uploads and profile edits. Each remote call returns a Flow of a Retrofit Response
 * wrapping EndPointResponse, so callers must collect it and check the HTTP result themselves.
 */
package com.dormemex.app.data.repository.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.UploadModel
import com.dormemex.app.data.model.WalletModel
import com.dormemex.app.data.model.contact_us_model.ContactUsModel
import com.dormemex.app.data.model.faqs.FAQSModel
import com.dormemex.app.data.model.notification_model.NotificationModel
import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.model.settings.SettingsModel
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import retrofit2.Response

interface MenuRepository {
    /**
     * These two are plain synchronous calls, unlike the rest, so they can be used outside a
     * coroutine.
     */
    fun isNotification(): Boolean
    fun setNotification(value: Boolean)
    /**
     * profile looks up a given user id, while myProfile takes no id.
     */
    fun profile(userId :Int): Flow<Response<EndPointResponse<RegisterModel>>>
    fun myProfile(): Flow<Response<EndPointResponse<RegisterModel>>>
    fun contactUs(): Flow<Response<EndPointResponse<ContactUsModel>>>
    /**
     * Only email, subject and message are required; name, type, firstName and lastName default to
     * null.
     */
    fun postContactUs(name: String?=null,email : String,subject :String,type:String?=null,
                      message :String,firstName : String? =null, lastName : String? =null): Flow<Response<EndPointResponse<Any>>>
    fun faqs(): Flow<Response<EndPointResponse<FAQSModel>>>
    fun wallet(): Flow<Response<EndPointResponse<WalletModel>>>
    fun notifications(page :Int): Flow<Response<EndPointResponse<NotificationModel>>>
    fun joinAsInstructor(): Flow<Response<EndPointResponse<SettingsModel>>>
    fun joinAsMarketer(): Flow<Response<EndPointResponse<Any>>>
    fun getSettings(): Flow<Response<EndPointResponse<SettingsModel>>>
    fun delete(): Flow<Response<EndPointResponse<Any>>>
    /**
     * Takes already built multipart parts, so the caller builds the request bodies.
     */
    fun uploads(imgs: List<MultipartBody.Part>): Flow<Response<EndPointResponse<UploadModel>>>
    /**
     * phoneNumber and email are required; every other field defaults to null.
     */
    fun editProfile(
        name :String? = null,
        fName: String? = null,
        lName : String? = null,
        phoneNumber :String,
        email : String,
        username: String? = null,
        bio :String? = null,
        imageHash :String? = null

    ): Flow<Response<EndPointResponse<RegisterModel>>>
}
