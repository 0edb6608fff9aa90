/*
 * Instructor profile nesting Cv, Image, NationalIDImage and SocialMedia; all nineteen properties
 * are nullable.
 */
package com.dormemex.app.data.model.instructor

data class Instructor(
    val allowNotifications: Boolean?,
    val cv: Cv?,
    val email: String?,
    val firstname: String?,
    val id: Int?,
    val image: Image?,
    val isNewsletterSubscribed: Boolean?,
    val isVerified: Boolean?,
    val lastname: String?,
    val loginType: String?,
    val name: String?,
    val bio: String?,
    val nationalIDImage: NationalIDImage?,
    val phone: String?,
    val published: Boolean?,
    val socialMedia: SocialMedia?,
    val totalCourses: Int?,
    val userType: String?,
    val walletBalance: Double?
)
