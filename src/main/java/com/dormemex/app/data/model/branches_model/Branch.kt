/*
 * Holds one branch's details read by Gson: identity, name, optional contact and address, map
 * location, working-hours text and nullable flags.
 */
package com.dormemex.app.data.model.branches_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.settings.ContactData
import java.io.Serializable

/**
 * The last five properties are var and can change after parsing; each SerializedName key equals
 * its property name.
 */
data class Branch(
        val id: Int,
        val isPickupAvailable: Boolean? = false,
        val name: String,
        val contactData: ContactData? = null,
        val address: String? = null,
        val location: Coords,
        val workTimes: String,
        val isPrime: Boolean,
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("published")
        var published: Boolean? = null,
        @SerializedName("isPrimary")
        var isPrimary: Boolean? = null,
        @SerializedName("isChosen")
        var isChosen: Boolean? = null
) :
        Serializable {
}
