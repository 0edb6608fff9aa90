/*
 * Holds one saved address parsed from JSON; every field is nullable and defaults to null when its
 * key is absent.
 */
package com.dormemex.app.data.model.address_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.cities_model.CityItem
import java.io.Serializable

/**
 * Only isPrimary can be changed after creation; the JSON key isVerified fills isOtpVerified.
 */
data class AddressItem(

    val app: String? = null,

    val lastName: String? = null,

    val address: String? = null,

    val otpVerifyCode: Int? = null,

    val city: CityItem? = null,

    val firstName: String? = null,

    val name: String? = null,

    val phone: String? = null,

    var isPrimary: Boolean? = null,

    val district: String? = null,

    @SerializedName("isVerified")
    val isOtpVerified: Boolean? = null,

    val id: Int? = null
) : Serializable
