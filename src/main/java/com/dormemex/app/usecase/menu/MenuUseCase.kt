/*
 * MenuUseCase sits between the menu screens and three repositories. It wraps their network calls,
 * most through transformResponseData, and exposes stored values: login state, language, the
 * notification toggle and the cached user. The profile fetch and the profile edit pass each
 * returned user to baseRepository.saveUser as it flows by, so the cached user follows the server.
 * The validate methods chain checks from Validations and return false at the first check that
 * fails. aboutUs maps HTTP failures to message-key throwables itself.
 */
package com.dormemex.app.usecase.menu

import android.util.Log

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.menu.MenuRepository
import com.dormemex.app.data.repository.user.AuthRepository
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.Validations
import com.dormemex.app.usecase.handleException
import com.dormemex.app.usecase.transformResponseData

import javax.inject.Inject

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

import okhttp3.MultipartBody

class MenuUseCase @Inject constructor(
    private val baseRepository: BaseRepository,
    private val repository: AuthRepository,
    private val menuRepository: MenuRepository,
) {


    /**
     * Read once when the use case is built, so this instance does not see a later login or logout.
     */
    val isLogin = baseRepository.isLogin()


    /**
     * Has no backing field: every read and write goes straight to baseRepository.
     */
    var language: String
        get() = baseRepository.getLang()
        set(value) {
            baseRepository.setLang(value)
        }

    /**
     * Sends the stored Firebase device token, not the token argument, with the logout request.
     */
    suspend fun logout(token: String? = null) = repository.logout(baseRepository.getDeviceTokenFireBase()).transformResponseData()

    suspend fun deleteAccount() = menuRepository.delete().transformResponseData()

    suspend fun policy() = repository.privacy().transformResponseData()

    suspend fun wallet() = menuRepository.wallet().transformResponseData()


    suspend fun notifications(page: Int) =
        menuRepository.notifications(page).transformResponseData()


    suspend fun terms() = repository.terms().transformResponseData()

    suspend fun aboutUs() =

        repository.aboutUs().transform {
            if (it.isSuccessful && it.body() != null) {
                // The body was checked above, but a null data field inside it still throws a
                // NullPointerException here.
                emit(it.body()?.data!!)
            } else {
                when {
                    // This must come before the next branch, because a 400 with a non-null but
                    // zero-length error body would also match that one; such a response becomes
                    // "bad_request".
                    it.code() == 400 && (it.errorBody() == null || it.errorBody()?.contentLength() == 0.toLong()) -> {
                        throw  Throwable("bad_request")
                    }
                    it.code() == 400 && it.errorBody() != null -> {
                        throw  Throwable(it.errorBody()!!.handleError())
                    }
                    it.code() == 401 -> {
                        throw Throwable("unAuthroized")

                    }
                    it.code() == 404 -> {
                        throw Throwable("not_found")


                    }
                    it.code() == 500 -> {
                        throw Throwable("serverError")


                    }
                    // Any other status, for example 403 or 502, goes to handleException.
                    it.code() == 503 -> {
                        throw Throwable("maintenanceMode")


                    }
                    else -> throw handleException(Throwable())

                }
            }
        }


    /**
     * email, subject and msg are force-unwrapped, so a null in any of them throws before any
     * request is made; name and type may stay null.
     */
    suspend fun contactUsPost(
        name: String?,
        email: String?,
        subject: String?,
        msg: String?,
        type: String? = null,
    ) = menuRepository.postContactUs(name, email!!, subject!!, type, msg!!).transformResponseData()


    suspend fun contactUsContacts() = menuRepository.contactUs().transformResponseData()

    suspend fun faqs() = menuRepository.faqs().transformResponseData()


    /**
     * Pulls userModel out of the RegisterModel response, and onEach saves it before the collector
     * receives it.
     */
    suspend fun myProfile() =
        menuRepository.myProfile().transformResponseData<RegisterModel, UserModel> { emit(it.userModel) }.onEach {
            baseRepository.saveUser(it)
        }


    /**
     * phone and email default to null but are force-unwrapped, so callers must pass both; the
     * sixth repository argument is always sent as null.
     */
    suspend fun editProfile(
        name: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        phone: String? = null,
        email: String? = null,
        bio: String? = null,
        imageHash: String? = null,
    ) =
        menuRepository.editProfile(
            name,
            firstName,
            lastName,
            phone!!,
            email!!,
            null,
            bio,
            imageHash
        ).transformResponseData().onEach {
            baseRepository.saveUser(it.userModel)

        }
    /**
     * Checks run in the order name, phone, mail; true only if all three pass.
     */
    fun validateEditProfile(
        name: String, phone: String, mail: String,

        ): Boolean {

        if (isValidName(name) != ValidationMsg.NO_ERROR) {


            return false
        }

        if (Validations.isValidPhone(phone) != ValidationMsg.NO_ERROR) {

            return false
        }

        if (!isValidMail(mail)) {

            return false
        }



        return true
    }

    /**
     * Same as the single-name variant, but both name parts must pass isValidName.
     */
    fun validateEditProfile(
        firstName: String, lastName: String,  phone: String, mail: String,

        ): Boolean {

        if (isValidName(firstName)!= ValidationMsg.NO_ERROR) {

            return false
        }
        if (isValidName(lastName)!= ValidationMsg.NO_ERROR) {
            return false
        }

        if (Validations.isValidPhone(phone) != ValidationMsg.NO_ERROR) {
            return false
        }

        if (!isValidMail(mail)) {
            return false
        }

        return true
    }

    fun isValidName(name: String): ValidationMsg = com.dormemex.app.usecase.Validations.isValidName(name)

    fun isValidMail(mail: String): Boolean = com.dormemex.app.usecase.Validations.isValidMail(mail)

    fun isValidTitle(title: String): Boolean = com.dormemex.app.usecase.Validations.isValidTitle(title)

    fun isValidBody(body: String): ValidationMsg = com.dormemex.app.usecase.Validations.isValidBody(body)


    fun getUser() = baseRepository.loadUser()

    /**
     * The toggle is stored through menuRepository, not baseRepository.
     */
    var showNotification: Boolean
        get() = menuRepository.isNotification()
        set(value) {
            menuRepository.setNotification(value)
        }



    /**
     * Unlike logout(), this is not a suspend call and works only through baseRepository.
     */
    fun clearPrefs() {
        baseRepository.logout()
    }


    fun validateContactUs(
        name: String, mail: String, title: String, body: String, firstName: String? = null, lastName: String? = null,
        isSingleWord: Boolean? = true
    ): Boolean {
        // Logs all four results on every call, even when a check below fails, so each validator
        // runs twice.
        Log.e(
            "body",
            "${isValidBody(body)},${isValidMail(mail)},${isValidTitle(title)},${isValidName(name)}"
        )
        // A null isSingleWord throws. When it is false, firstName and lastName must be non-null
        // and are checked in place of name.
        if (isSingleWord!!) {
        if (isValidName(name) != ValidationMsg.NO_ERROR) {
            return false
        }


        if (!isValidMail(mail)) {
            return false
        }

        if (!isValidTitle(title)) {
            return false
        }

            // The single-word path ends by returning the body check directly.
            return isValidBody(body)?.equals(ValidationMsg.NO_ERROR) == true
        } else {
            if (isValidName(firstName!!) != ValidationMsg.NO_ERROR) {
                return false
            }

            if (isValidName(lastName!!) != ValidationMsg.NO_ERROR) {

                return false
            }

            if (!isValidMail(mail)) {

                return false
            }

            if (!isValidTitle(title)) {

                return false
            }

            if (isValidBody(body)?.equals(ValidationMsg.NO_ERROR) != true) {

                return false
            }

        }


        return true
    }

    suspend fun uploads(imgs: List<MultipartBody.Part>) =
        menuRepository.uploads(imgs).transformResponseData()

    suspend fun getSettings() = menuRepository.getSettings().transformResponseData()

    suspend fun joinAsMarketer() =
        menuRepository.joinAsMarketer().transformResponseData()

    /**
     * Emits the record's url, or an empty string when the record or its url is null.
     */
    suspend fun joinAsInstructor() =menuRepository.joinAsInstructor().transformResponseData<SettingsModel, String> { emit(it.record?.url ?: "") }

}
