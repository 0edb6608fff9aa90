/*
 * Holds one update time as optional text forms plus an integer timestamp.
 */
package com.dormemex.app.data.model.packages_model

data class UpdatedAt(
    val humanTime: String? = null,
    val format: String? = null,
    val text: String? = null,
    val timestamp: Int? = null
)
