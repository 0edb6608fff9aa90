/*
 * Pairs a channel id with a customer UserModel; either may be null.
 */
package com.dormemex.app.data.model.chat_model

import com.dormemex.app.data.model.UserModel

data class Data(
    val channelId: String? = null,
    val customer: UserModel? = null,
)
