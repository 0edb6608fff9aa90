/*
 * Details of a review's author; every field is nullable.
 */
package com.dormemex.app.data.model.reviews

data class CreatedBy(
    val name: String? = null,
    val userType: String? = null,
    val id: Int? = null,
    val currency: String? = null
)
