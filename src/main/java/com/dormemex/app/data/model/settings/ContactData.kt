package com.dormemex.app.data.model.settings

import java.io.Serializable

/**
 * A branch's contact details. Serializable because Branch, which holds it, is. No screen reads it
 * yet.
 */
data class ContactData(
    val phone: String? = null,
    val email: String? = null
) : Serializable
