/*
 * Carries one time value in several nullable forms, each defaulting to null.
 */
package com.dormemex.app.data.model.home

data class CreatedAt(
    val humanTime: String? = null,
    val format: String? = null,
    val text: String? = null,
    val timestamp: Int? = null,
)
