/*
 * Gives one moment as human-readable text, a format string and a numeric timestamp.
 */
package com.dormemex.app.data.model.address_model

data class CreatedAt(

    val humanTime: String? = null,

    val format: String? = null,

    val text: String? = null,

    val timestamp: Int? = null
)
