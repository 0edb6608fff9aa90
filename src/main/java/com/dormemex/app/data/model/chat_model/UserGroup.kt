/*
 * A user record with name, email, image, online flag, group and uid; every field defaults to null,
 * so it can be built with no arguments.
 */
package com.dormemex.app.data.model.chat_model

data class UserGroup(
    val name: String? = null,
    val email: String? = null,
    val image: String? = null,
    val online: Boolean? = null,
    val group: String? = null,
    val uid: String? = null
)
