/*
 * Pairs a nullable list of reason entries with an optional UserModel in deliveryMen.
 */
package com.dormemex.app.data.model.reasons_model

import com.dormemex.app.data.model.UserModel

data class ReasonsModel(
    val deliveryMen: UserModel? = null,
    val records: List<ReasonsItem>? = null
)
