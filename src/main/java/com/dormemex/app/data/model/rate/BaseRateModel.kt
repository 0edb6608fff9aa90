/*
 * Carries a success flag, status code and message, none nullable.
 */
package com.dormemex.app.data.model.rate

data class BaseRateModel (
    val success: Boolean,
    val status_code: Int,
    val status_message: String
)
