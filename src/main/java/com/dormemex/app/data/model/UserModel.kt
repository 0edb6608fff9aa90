package com.dormemex.app.data.model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.branches_model.Branch
import com.dormemex.app.data.model.home.Logo

/**
 * The signed-in customer. Every field is nullable with a null default, so UserModel(branch = x)
 * is valid and absent keys stay null. The first and last name and the phone also accept the
 * lower-case keys, and totalFavs reads "totalWishlistProducts" as GuestModel does. authorization
 * holds the access token when the user is stored locally.
 */
data class UserModel(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName(value = "firstName", alternate = ["firstname"])
    val firstName: String? = null,
    @SerializedName(value = "lastName", alternate = ["lastname"])
    val lastName: String? = null,
    val email: String? = null,
    @SerializedName(value = "phoneNumber", alternate = ["phone"])
    val phoneNumber: String? = null,
    val image: Logo? = null,
    val isVerified: Boolean? = null,
    val walletBalance: Float? = null,
    @SerializedName("totalWishlistProducts")
    val totalFavs: Int? = null,
    val totalCartProducts: Int? = null,
    val totalUnseenNotifications: Int? = null,
    val branch: Branch? = null,
    val authorization: String? = null
)
