/*
 * Declares one abstraction for fetching the device's messaging token as a Play Services Task.
 */
package com.dormemex.app.usecase.auth

import com.google.android.gms.tasks.Task

interface FirebaseMessagingWrapper {
    fun getToken(): Task<String>
}
