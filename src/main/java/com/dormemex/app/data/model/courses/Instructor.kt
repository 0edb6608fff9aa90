/*
 * Holds an instructor's profile as Gson maps it from JSON, nesting social media details, a profile
 * image, a CV file record and a national ID image record.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.model.product_details_model.SocialMedia

data class Instructor(
    @SerializedName("socialMedia")
    var socialMedia: SocialMedia? = null,
    @SerializedName("firstname")
    var firstname: String? = null,
    @SerializedName("lastname")
    var lastname: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("loginType")
    var loginType: String? = null,
    @SerializedName("userType")
    var userType: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("totalCourses")
    var totalCourses: Int? = null,
    @SerializedName("walletBalance")
    var walletBalance: Int? = null,
    @SerializedName("published")
    var published: Boolean? = null,
    @SerializedName("isVerified")
    var isVerified: Boolean? = null,
    @SerializedName("isNewsletterSubscribed")
    var isNewsletterSubscribed: Boolean? = null,
    @SerializedName("allowNotifications")
    var allowNotifications: Boolean? = null,
    @SerializedName("image")
    var image: Image? = Image(),
    @SerializedName("cv")
    var cv: Cv? = Cv(),
    @SerializedName("nationalIDImage")
    var nationalIDImage: NationalIDImage? = NationalIDImage(),
)
