/*
 * Holds one course record as Gson reads it from JSON, with each key bound to its backing field
 * through @field:SerializedName, so a renamed Kotlin property still maps to the same key. Besides
 * catalogue data such as price, discount, rating and tax, it carries per-user state (cart,
 * wishlist, subscription, progress and quiz totals) in the same object. Several numbers have a
 * String twin, such as avgRate and avgRateText, and the two are stored side by side exactly as
 * received, since no code here formats or checks one against the other.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.home.Logo

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use so that a key missing from the JSON keeps its default. Most fields then stay
 * null, but category, instructor and courseLanguage start as empty instances rather than null. The
 * properties are var, and the generated equals and hashCode read all of them, so changing one
 * after the object is put in a set or used as a map key changes its hash.
 */
data class Course(

    @field:SerializedName("level")
    var level: String? = null,

    @field:SerializedName("levelText")
    var levelText: String? = null,

    @field:SerializedName("discountType")
    var discountType: String? = null,

    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("totalReviews")
    var totalReviews: Int? = null,

    @field:SerializedName("price")
    var price: Float? = null,

    @field:SerializedName("finalPrice")
    var finalPrice: Float? = null,

    @field:SerializedName("discountValue")
    var discountValue: Float? = null,

    @field:SerializedName("discountPercentage")
    var discountPercentage: Double? = null,

    @field:SerializedName("sales")
    var sales: Int? = null,

    @field:SerializedName("totalSold")
    var totalSold: Int? = null,

    @field:SerializedName("published")
    var published: Boolean? = null,

    @field:SerializedName("hasDiscount")
    var hasDiscount: Boolean? = null,

    @field:SerializedName("isDiscountActive")
    var isDiscountActive: Boolean? = null,

    @field:SerializedName("title")
    var title: String? = null,

    @field:SerializedName("image")
    var image: Logo? = null,

    @field:SerializedName("description")
    var description: String? = null,

    @field:SerializedName("category")
    var category: Category? = Category(),

    @field:SerializedName("instructor")
    var instructor: Instructor? = Instructor(),

    @field:SerializedName("courseLanguage")
    var courseLanguage: CourseLanguage? = CourseLanguage(),

    @field:SerializedName("discountStartsAt")
    var discountStartsAt: String? = null,

    @field:SerializedName("discountEndsAt")
    var discountEndsAt: String? = null,

    @field:SerializedName("taxIncluded")
    var taxIncluded: Boolean? = null,

    @field:SerializedName("taxRate")
    var taxRate: Double? = null,

    @field:SerializedName("avgRateText")
    var avgRateText: String? = null,

    @field:SerializedName("avgRate")
    var avgRate: Double? = null,

    @field:SerializedName("discountPercentageText")
    var discountPercentageText: String? = null,

    @field:SerializedName("inCart")
    var inCart: Boolean? = null,

    @field:SerializedName("inWishlist")
    var inWishlist: Boolean? = null,

    @field:SerializedName("canReview")
    var canReview: Boolean? = null,

    @field:SerializedName("isSubscribed")
    var isSubscribed: Boolean? = null,

    @field:SerializedName("totalSubscriptions")
    var totalSubscriptions: Int? = null,

    @field:SerializedName("completedPercentage")
    var completedPercentage: Int? = null,

    @field:SerializedName("isCompleted")
    var isCompleted: Boolean? = null,

    @field:SerializedName("completedPercentageText")
    var completedPercentageText: String? = null,

    @field:SerializedName("totalQuizzes")
    var totalQuizzes: Int? = null,

    @field:SerializedName("totalFinishedQuizzes")
    var totalFinishedQuizzes: Int? = null,

    @field:SerializedName("totalFinishedQuizzesText")
    var totalFinishedQuizzesText: String? = null,

    @field:SerializedName("totalExamsRate")
    var totalExamsRate: Double? = null,

    @field:SerializedName("totalExamsRateText")
    var totalExamsRateText: String? = null,

)
