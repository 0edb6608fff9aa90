/*
 * Holds one nullable key-value pair, and both fields default to null.
 */
package com.dormemex.app.data.model.home

data class Parameters(
    val key: String? = null,
    val value: String? = null
)
