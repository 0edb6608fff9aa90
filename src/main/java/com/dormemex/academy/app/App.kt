/*
 * Sets up the application process: it keeps a static reference to itself, sets the API base URL,
 * and starts Firebase so the messaging token is fetched and handed to the injected SplashUseCase.
 * onCreate must run before getInstance or useCase are used, because both are filled in during that
 * call.
 */
package com.dormemex.academy.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.usecase.SplashUseCase
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)

class App : Hilt_App() {

    /**
     * Hilt field-injects this during super.onCreate(), so it is ready for setupFirebaseMsg below
     * but not before that call.
     */
    @Inject
    lateinit var useCase: SplashUseCase
    override fun onCreate() {
        super.onCreate()
        instance=this

        Constants_Api.VARIANT_URL=  "https://backend.example/public/api/"
           setupFirebaseRemoteConfig()
        setupFirebaseMsg()
    }

    // Returns right away; the token is only filled in later by the async listener.
    fun createNewToken(): String {
        var tok = ""
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            Log.e("fireBaseTokenCreate", "token received,")
            tok = it
        }
        return tok
    }

    private fun setupFirebaseRemoteConfig() {

    }
    private fun setupFirebaseMsg() {
        FirebaseApp.initializeApp(this)
        val task = FirebaseMessaging.getInstance().token
        task.addOnSuccessListener {
            useCase.saveFirebaseToken(it)
        }
    }
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Log.e( "app_attach", "1")
        Log.e( "app", "1")

    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e( "app_change", "1")
    }


    companion object {
        private lateinit var instance: App
        /**
         * Reading the lateinit field before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        fun getInstance(): App {
            return instance
        }
    }


}
