/*
 * Wraps the home payload, in which only records has a default.
 */
package com.dormemex.app.data.model.home

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.currency.CommonInfo
import com.dormemex.app.data.model.product_details_model.GuestModel

/**
 * customer and guest must be passed but may be null; commonInfo cannot be null.
 */
data class HomeModel(
    val records: List<Modules>? = null,
    val customer: UserModel?,
    val guest: GuestModel?,
    val commonInfo: CommonInfo
)
