/*
 * Same shape as Parameters but without defaults, so both arguments must be passed, though either
 * may be null.
 */
package com.dormemex.app.data.model.home

data class Parms(
    val key: String?,
    val value: String?
)
