/*
 * Holds a single nullable currency string, which must be passed explicitly since it has no
 * default.
 */
package com.dormemex.app.data.model.currency

data class CommonInfo(
    val currency: String?
)
