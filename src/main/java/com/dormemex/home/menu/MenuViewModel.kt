/*
 * Backs the menu screens by passing user, language, contact, FAQ, role-request, profile, wallet,
 * notification and upload actions through to MenuUseCase, and publishing their progress as
 * NetWorkState streams. Each network action passes a target flow and a block to executeSharedApi.
 * That block emits Loading when the use-case flow starts, Error from catch, and Success for each
 * collected value. Targets built as MutableSharedFlow have no replay, so a state emitted while
 * nothing collects is lost. MutableStateFlow targets keep the latest state for late collectors.
 * The field checks write Validation values, which valid() turns into booleans.
 */
package com.dormemex.home.menu

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.usecase.ValidationMsg
import com.dormemex.app.usecase.menu.MenuUseCase
import com.dormemex.authfeature.register.RegisterViewModel.Validation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MultipartBody

/**
 * Hilt supplies menuUseCase, which holds all data access and input rules; this class only
 * sequences the calls and publishes the resulting states.
 */
@HiltViewModel
open class MenuViewModel @Inject constructor(internal val menuUseCase: MenuUseCase) : BaseViewModel() {


    fun getUser(): UserModel = menuUseCase.getUser()

    fun getLanguage(): String {
        return menuUseCase.language
    }

    /**
     * Stores the value straight on the use case; nothing is emitted or reloaded here, so screens
     * must refresh themselves after a change.
     */
    fun changeLanguage(lang: String) {
        menuUseCase.language = lang
    }

    /**
     * No replay: Loading, Success and Error reach only collectors that are active at the moment
     * each one is emitted.
     */
    internal val _contactsFlow = MutableSharedFlow<NetWorkState>()
    val contactsFlow: SharedFlow<NetWorkState> = _contactsFlow.asSharedFlow()
    fun contactUsContacts() {
        executeSharedApi(_contactsFlow) {
            menuUseCase.contactUsContacts().onStart {
                _contactsFlow.emit(NetWorkState.Loading)
            }.onCompletion {

            }.catch {
                // toString() turns a missing message into the text "null" rather than failing.
                _contactsFlow.emit(NetWorkState.Error(it.message.toString()))
            }.collectLatest {
                _contactsFlow.emit(NetWorkState.Success(it))

            }
        }
    }

    /**
     * Although exposed as SharedFlow, this still replays its current value, starting at Idle. A
     * screen that subscribes after the request finished still sees the last FAQ state.
     */
    internal val _faqs = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val faqs: SharedFlow<NetWorkState> = _faqs.asSharedFlow()
    fun getFaqs() {
        executeSharedApi(_faqs) {
            menuUseCase.faqs().onStart {
                _faqs.emit(NetWorkState.Loading)
            }.onCompletion {

            }.catch {
                _faqs.emit(NetWorkState.Error(it.message!!))
            }.collectLatest {
                _faqs.emit(NetWorkState.Success(it))
            }
        }
    }

    /**
     * Same pattern as getFaqs. The last state is held until the next call replaces it, so a new
     * collector receives the previous Success again.
     */
    internal val _joinMarketerFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val joinMarketerFlow: SharedFlow<NetWorkState> = _joinMarketerFlow.asSharedFlow()
    fun joinAsMarketer() {
        executeSharedApi(_joinMarketerFlow) {
            menuUseCase.joinAsMarketer().onStart {
                _joinMarketerFlow.emit(NetWorkState.Loading)
            }.onCompletion {

            }.catch {
                _joinMarketerFlow.emit(NetWorkState.Error(it.message!!))
            }.collectLatest {
                _joinMarketerFlow.emit(NetWorkState.Success(it))
            }
        }
    }

    internal val _joinInstructorFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val joinInstructorFlow: SharedFlow<NetWorkState> = _joinInstructorFlow.asSharedFlow()
    fun joinAsInstructor() {
        executeSharedApi(_joinInstructorFlow) {
            menuUseCase.joinAsInstructor().onStart {
                _joinInstructorFlow.emit(NetWorkState.Loading)
            }.onCompletion {

            }.catch {
                _joinInstructorFlow.emit(NetWorkState.Error(it.message!!))
            }.collectLatest {
                _joinInstructorFlow.emit(NetWorkState.Success(it))
            }
        }
    }

    /**
     * Post outcomes use a no-replay shared flow, so each result is delivered once to current
     * collectors instead of being replayed.
     */
    internal val _contactsPostFlow = MutableSharedFlow<NetWorkState>()
    val contactsPostFlow: SharedFlow<NetWorkState> = _contactsPostFlow.asSharedFlow()
    fun contactUsPost(
        name: String,
        email: String,
        subject: String,
        msg: String,
        type: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        isSingleWord : Boolean

    ) {
        // When validation fails, nothing is sent and no state is emitted. firstName, lastName and
        // isSingleWord are used only for this check, while type is used only in the request.
        if (menuUseCase.validateContactUs(name, email, subject, msg, firstName, lastName, isSingleWord)) {
            executeSharedApi(_contactsPostFlow) {
                menuUseCase.contactUsPost(name, email, subject, msg, type).onStart {
                    _contactsPostFlow.emit(NetWorkState.Loading)
                }.onCompletion {

                }.catch {
                    _contactsPostFlow.emit(NetWorkState.Error(it.message!!))
                }.collectLatest {
                    _contactsPostFlow.emit(NetWorkState.Success(it))

                }
            }

        }
    }

    /**
     * deleteProfile and logout share this flow, so a collector cannot tell from Loading or Error
     * which action produced it.
     */
    internal val _userFlow = MutableSharedFlow<NetWorkState>()
    val userFlow: SharedFlow<NetWorkState> = _userFlow.asSharedFlow()
    fun deleteProfile() {
        executeSharedApi(_userFlow) {
            menuUseCase.deleteAccount().onStart {
                _userFlow.emit(NetWorkState.Loading)
            }.onCompletion {

            }.catch {
                _userFlow.emit(NetWorkState.Error(it.message!!))
            }.collectLatest {
                // Success is not emitted here directly; the result goes to
                // DeleteProfileSuccessHandler together with this view model.
                DeleteProfileSuccessHandler(this@MenuViewModel)(it)
            }
        }
    }

    fun logout() {
        executeSharedApi(_userFlow) {
            menuUseCase.logout().onStart {
                _userFlow.emit(NetWorkState.Loading)
            }.onCompletion {

            }.catch {
                _userFlow.emit(NetWorkState.Error(it.message!!))
            }.collectLatest {
                // The logout response value is ignored; success is signalled only through
                // emitLogoutSuccess.
                emitLogoutSuccess()
            }
        }
    }

    /**
     * Read once when the view model is built; a later login or logout does not change this value.
     */
    val isUserLogin: Boolean = menuUseCase.isLogin
    internal val _myProfileFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    /**
     * Exposed as StateFlow, so the UI can also read the current profile state synchronously
     * through value.
     */
    val myProfileFlow: StateFlow<NetWorkState> = _myProfileFlow.asStateFlow()

    fun myProfile() {
        executeSharedApi(_myProfileFlow) {
            menuUseCase.myProfile().onStart {
                _myProfileFlow.emit(NetWorkState.Loading)
            }.onCompletion {

            }.catch {
                _myProfileFlow.emit(NetWorkState.Error(it.message!!))
            }.collectLatest {
                _myProfileFlow.emit(NetWorkState.Success(it!!))
            }
        }
    }

    internal val _wallet = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val wallet: StateFlow<NetWorkState> = _wallet.asStateFlow()

    fun wallet() {
        executeSharedApi(_wallet) {
            menuUseCase.wallet().onStart {
                _wallet.emit(NetWorkState.Loading)
            }.onCompletion {

            }.catch {
                _wallet.emit(NetWorkState.Error(it.message.toString()))
            }.collectLatest {
                _wallet.emit(NetWorkState.Success(it!!))
            }
        }
    }

    /**
     * Because Loading is emitted before each result, every request moves the state away from the
     * last Success first. This holds even when a page returns equal data.
     */
    internal val _notificationFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val notificationFlow: StateFlow<NetWorkState> = _notificationFlow.asStateFlow()

    internal val _notifStateCount = MutableStateFlow(0)
    val notifStateCount: SharedFlow<Int> = _notifStateCount.asSharedFlow()

    /**
     * Starts at 1. showNotifications takes its page as a parameter and does not read or advance
     * this field.
     */
    var pageNotificationNum = 1

    /**
     * Each page's result replaces the previous state, so joining pages across calls is left to the
     * collector.
     */
    fun showNotifications(page: Int) {
        executeSharedApi(_notificationFlow) {
            menuUseCase.notifications(page).onStart {
                _notificationFlow.emit(NetWorkState.Loading)
            }.onCompletion {

            }.catch {
                _notificationFlow.emit(NetWorkState.Error(it.message!!))
            }.collectLatest {
                _notificationFlow.emit(NetWorkState.Success(it))
            }
        }

    }


    internal val _editProfileFlow = MutableSharedFlow<NetWorkState>()
    val editProfileFlow: SharedFlow<NetWorkState> = _editProfileFlow.asSharedFlow()
    fun editProfile(
        name: String? = null,
        phone: String,
        fName: String? = null,
        lName: String? = null,
        email: String,
        bio: String? = null,
        imageHash: String?
    ) {
        // The flag selects either the single-name form or the first/last-name form. In single-name
        // mode, name must be non-null; otherwise fName and lName must be, or !! throws before
        // validation runs.
        if (Constants_Api.IS_NAME_SINGLE_WORD) {
            if (menuUseCase.validateEditProfile(name!!, phone, email))
                // The request is made only after the use case accepts the input; a rejected form
                // emits nothing.
                updateProfile(name, phone, email = email, bio = bio, imageHash = imageHash)
        } else {
            if (menuUseCase.validateEditProfile(fName!!, lName!!, phone, email))
                updateProfile(fName = fName, lName = lName, phone = phone, email = email, bio = bio, imageHash = imageHash)
        }
    }

    /**
     * Sends without validating, so a direct caller must check the input itself. Name fields not
     * given are passed on as null.
     */
    fun updateProfile(
        name: String? = null,
        phone: String,
        fName: String? = null,
        lName: String? = null,
        email: String,
        bio: String? = null,
        imageHash: String? = null
    ) {
        executeSharedApi(_editProfileFlow) {
            menuUseCase.editProfile(
                name = name,
                firstName = fName,
                lastName = lName,
                phone = phone,
                email = email,
                bio = bio,
                imageHash = imageHash
            ).onStart {
                _editProfileFlow.emit(NetWorkState.Loading)
            }.onCompletion {

            }.catch {
                _editProfileFlow.emit(NetWorkState.Error(it.message!!))
            }.collectLatest {
                _editProfileFlow.emit(NetWorkState.Success(it))
            }
        }
    }

    /**
     * Per-field validation states all start at Idle. valid() reports Idle as true, so no error
     * shows before a field is first checked.
     */
    internal val _isValidNameFlow = MutableStateFlow<Validation>(Validation.Idle)
    val isValidNameFlow: SharedFlow<Validation> = _isValidNameFlow.asSharedFlow()

    internal val _isValidLNameFlow = MutableStateFlow<Validation>(Validation.Idle)
    val isValidLNameFlow: SharedFlow<Validation> = _isValidLNameFlow.asSharedFlow()

    internal val _isValidEmailFlow = MutableStateFlow<Validation>(Validation.Idle)
    val isValidEmailFlow: SharedFlow<Validation> = _isValidEmailFlow.asSharedFlow()

    internal val _isValidTitleFlow = MutableStateFlow<Validation>(Validation.Idle)
    val isValidTitleFlow: SharedFlow<Validation> = _isValidTitleFlow.asSharedFlow()

    internal val _isValidBodyFlow = MutableStateFlow<Validation>(Validation.Idle)
    val isValidBodyFlow: SharedFlow<Validation> = _isValidBodyFlow.asSharedFlow()

    internal val _uploadFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val uploadFlow: SharedFlow<NetWorkState> = _uploadFlow.asSharedFlow()
    fun uploadImg(img: MultipartBody.Part) {
        executeSharedApi(_uploadFlow) {
            menuUseCase.uploads(
                listOf(img)
            ).onStart {
                _uploadFlow.emit(NetWorkState.Loading)
            }.onCompletion {
                // onCompletion sits before catch. On failure, StopLoading is emitted before Error;
                // on success, it comes after Success. As a StateFlow, the value finally held is
                // StopLoading, so only collectors active during the call see Success.
                _uploadFlow.emit(NetWorkState.StopLoading)
            }.catch {
                // The thrown cause is discarded, so every failure shows the same fixed text.
                _uploadFlow.emit(NetWorkState.Error("Something went wrong"))
            }.collectLatest {
                // One part is sent per call, and only the first entry of the returned uploads list
                // is published.
                _uploadFlow.emit(NetWorkState.Success(it!!.uploads!![0]))

            }

        }
    }

    /** The field checks as shown/hidden error flags: true while the field is fine or not yet checked. */
    private fun SharedFlow<Validation>.valid() = map {
        when (it) {
            is Validation.IsValid -> it.isValid()
            is Validation.IsValidMsg -> it.isValid() == ValidationMsg.NO_ERROR
            else -> true
        }
    }
    /**
     * Each access of these getters builds a new mapped flow over the same source, so each
     * collector runs its own mapping.
     */
    val validNameFlow get() = isValidNameFlow.valid()
    val validLastNameFlow get() = isValidLNameFlow.valid()
    val validMailFlow get() = isValidEmailFlow.valid()
    val validTitleFlow get() = isValidTitleFlow.valid()
    val validBodyFlow get() = isValidBodyFlow.valid()

    /**
     * Each check sets its state synchronously from the use-case result. Mail and title yield a
     * Boolean wrapped in IsValid; name and body yield a ValidationMsg wrapped in IsValidMsg.
     */
    fun isValidMailFlow(email: String) {
        _isValidEmailFlow.value = Validation.IsValid(menuUseCase.isValidMail(email))
    }

    fun isValidNameFlow(name: String) {
        _isValidNameFlow.value = Validation.IsValidMsg(menuUseCase.isValidName(name))
    }

    /**
     * The last name is checked with the same rule as the first name, isValidName, but writes to
     * its own flow.
     */
    fun isValidLastNameFlow(name: String) {
        _isValidLNameFlow.value = Validation.IsValidMsg(menuUseCase.isValidName(name))
    }

    fun isValidTitleFlow(title: String) {
        _isValidTitleFlow.value = Validation.IsValid(menuUseCase.isValidTitle(title))
    }

    fun isValidBodyFlow(body: String) {
        _isValidBodyFlow.value = Validation.IsValidMsg(menuUseCase.isValidBody(body))
    }
}
