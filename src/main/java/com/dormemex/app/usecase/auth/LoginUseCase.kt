/*
 * Turns a phone or email with password, a Google ID token or a Facebook access token into a
 * logged-in session. Each sign-in sends the request with fireBaseToken and converts the HTTP
 * response into the response data or a thrown Throwable. It then checks the access token and saves
 * the login flag, user and token through baseRepository. fireBaseToken is shared state: a sign-in
 * started before getToken succeeds sends the stored device token instead.
 */
package com.dormemex.app.usecase.auth

import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.repository.user.AuthRepository
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.Validations
import com.dormemex.app.usecase.handleException
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

class LoginUseCase @Inject constructor(
    internal val baseRepository: BaseRepository,
    private val repository: AuthRepository,
    private val firebaseMessagingWrapper: FirebaseMessagingWrapper,
) {
    /**
     * Seeded from the stored device token so a request always has a value to send; the init
     * listener may replace it later.
     */
    var fireBaseToken: String = baseRepository.deviceTokenFireBase



    init {
        // The listener runs asynchronously and only on success, so if getToken fails the stored
        // token stays in use.
        firebaseMessagingWrapper.getToken().addOnSuccessListener {
            fireBaseToken = it
        }
    }


    /**
     * The result depends only on isValidPass(pass); a password that Validations rejects returns
     * false whatever phone holds.
     */
    fun validateLogin(phone:String,pass:String):Boolean{
        if (!isValidPass(pass)){
            return false
        }

        return true
    }


    // Unwraps the response data, or turns the HTTP error code into a Throwable
    suspend fun login(email:String,pass:String)=repository.login(email, pass,fireBaseToken).transform {
        val data =it.body()?.data
        // A 2xx response with a null body skips the emit and reaches the when below, where it
        // matches no listed code and ends in the else branch.
        if (it.isSuccessful && it.body()!=null)
            emit(data!!)
        else {
            when {
                // This branch must come before the next one so that only non-empty 400 error
                // bodies are parsed; a 400 with content length 0 yields "bad_request", while an
                // unknown length of -1 falls to the next branch.
                it.code() == 400 && (it.errorBody()==null || it.errorBody()?.contentLength()==0L)
                -> {
                    throw  Throwable("bad_request")
                }
                it.code() == 400 && it.errorBody() != null
                -> {
                    val msg = it.errorBody()!!.handleError()
                    throw  Throwable(msg)
                }
                it.code() ==401
                -> {
                    throw  Throwable("unAuthroized")
                }
                it.code() == 404
                -> {
                    throw Throwable("not_found")
                }
                it.code() == 500
                -> {
                    throw Throwable("serverError")
                }
                it.code() == 503 -> {
                    throw Throwable("maintenanceMode")

                }
                else -> {
                    // Any code not listed, such as 403 or 502, reaches here, as does a 2xx
                    // response without a body.
                    throw  Throwable().handleException()
                }
            }
        }

    }.map {
        // Unverified users are returned to the collector but are not marked as logged in; a
        // verified one without an access token fails here, before anything is saved.
        if (it.userModel.isVerified==true && it.authorization?.accessToken == null) throw Throwable().handleException()
        if (it.userModel.isVerified==true)
            baseRepository.saveLogin(true)
        it

    }
        .onEach {
        // Without braces each if guards only the statement after it, so this one covers saveUser
        // and the one below covers saveToken; an unverified user saves neither.
        if (it.userModel.isVerified==true)

        baseRepository.saveUser(it.userModel.copy(authorization = it.authorization?.accessToken))
        if (it.userModel.isVerified==true)

        // A verified user has an access token here; the map above rejects one without it.
        baseRepository.saveToken(it.authorization?.accessToken!!)
    }
    /**
     * Uses the same status handling as login, but checks no isVerified flag, so every accepted
     * response marks the session as logged in.
     */
    suspend fun signGoogle(idToken:String)=repository.signGoogle(idToken, fireBaseToken).transform {
        val data =it.body()?.data
        if (it.isSuccessful && it.body()!=null)
            emit(data!!)
        else {
            when {
                it.code() == 400 && (it.errorBody()==null || it.errorBody()?.contentLength()==0L)
                -> {
                    throw  Throwable("bad_request")
                }
                it.code() == 400 && it.errorBody() != null
                -> {
                    val msg = it.errorBody()!!.handleError()
                    throw  Throwable(msg)
                }
                it.code() ==401
                -> {
                    throw  Throwable("unAuthroized")
                }
                it.code() == 404
                -> {
                    throw Throwable("not_found")
                }
                it.code() == 500
                -> {
                    throw Throwable("serverError")
                }
                it.code() == 503 -> {
                    throw Throwable("maintenanceMode")

                }
                else -> {
                    throw  Throwable().handleException()
                }
            }
        }

    }.map {
        // Runs before onEach; a response without an access token fails here, before anything is
        // saved.
        if (it.authorization?.accessToken == null) throw Throwable().handleException()
        baseRepository.saveLogin(true)
            it

    }
        .onEach {
            // The stored user carries the access token string in place of the authorization
            // object.
            baseRepository.saveUser(it.userModel.copy(authorization = it.authorization?.accessToken))
            // The access token is present here; the map above rejects responses without it.
            baseRepository.saveToken(it.authorization?.accessToken!!)
        }
    /**
     * Follows the same steps as signGoogle with the Facebook access token, and also sends
     * fireBaseToken as captured at call time.
     */
    suspend fun signFaceBook(accessToken:String)=repository.signFacebook(accessToken, fireBaseToken).transform {
        val data =it.body()?.data
        if (it.isSuccessful && it.body()!=null)
            emit(data!!)
        else {
            when {
                it.code() == 400 && (it.errorBody()==null || it.errorBody()?.contentLength()==0L)
                -> {
                    throw  Throwable("bad_request")
                }
                it.code() == 400 && it.errorBody() != null
                -> {
                    val msg = it.errorBody()!!.handleError()
                    throw  Throwable(msg)
                }
                it.code() ==401
                -> {
                    throw  Throwable("unAuthroized")
                }
                it.code() == 404
                -> {
                    throw Throwable("not_found")
                }
                it.code() == 500
                -> {
                    throw Throwable("serverError")
                }
                it.code() == 503 -> {
                    throw Throwable("maintenanceMode")

                }
                else -> {
                    throw  Throwable().handleException()
                }
            }
        }

    }.map {
        // A response without an access token throws here, before saveLogin, saveUser or saveToken
        // can run.
        if (it.authorization?.accessToken == null) throw Throwable().handleException()
        baseRepository.saveLogin(true)
        it

    }
        .onEach {
            baseRepository.saveUser(it.userModel.copy(authorization = it.authorization?.accessToken))
            baseRepository.saveToken(it.authorization?.accessToken!!)
        }

    /**
     * These delegate to Validations so that callers can check input through this use case before
     * calling a sign-in method.
     */
    fun isValidEmail(mail: String) = Validations.isValidMail(mail)
    fun isValidPhone(phone: String) = Validations.isValidPhone(phone)
    fun isValidPass(pass: String) = Validations.isValidPass(pass)
}
