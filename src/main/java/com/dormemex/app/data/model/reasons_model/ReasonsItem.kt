/*
 * Holds one reason entry and its id; both fields may be null.
 */
package com.dormemex.app.data.model.reasons_model

data class ReasonsItem(
    val reason: String? = null,
    val id: Int? = null
)
