/*
 * Answers each token request by delegating to the Firebase Messaging singleton, with an injectable
 * no-argument constructor.
 */
package com.dormemex.app.usecase.auth

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class FirebaseMessagingWrapperImpl @Inject constructor() : FirebaseMessagingWrapper {
    override fun getToken(): Task<String> = FirebaseMessaging.getInstance().token
}
