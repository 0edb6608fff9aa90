/*
 * Bundles a user with optional authorization, code strings and a notification count; Gson fills
 * userModel from the JSON key "record".
 */
package com.dormemex.app.data.model.register_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.Authorization
import com.dormemex.app.data.model.UserModel

data class RegisterModel(
    @SerializedName("record")
    val userModel: UserModel,
    val authorization: Authorization? = null,
    val resetCode: String? = null,
    val verificationCode: String? = null,
    val code: String? = null,
    val countDeliveryNotifications: Int? = 0
)
