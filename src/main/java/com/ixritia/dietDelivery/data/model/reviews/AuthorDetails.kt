/*
 * Holds a review author's avatar path, name, rating and username, all nullable and defaulting to
 * null.
 */
package com.ixritia.dietDelivery.data.model.reviews

data class AuthorDetails(
    var avatar_path: String?=null,
    var name: String?=null,
    var rating: Double?=null,
    var username: String?=null
)
