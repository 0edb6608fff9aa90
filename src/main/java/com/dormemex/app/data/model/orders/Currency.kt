package com.dormemex.app.data.model.orders

/**
 * One currency the user can choose. currentCurrency marks the chosen one and is also flipped
 * locally by the picker.
 */
data class Currency(
    val id: Long,
    val name: String? = null,
    var currentCurrency: Boolean = false
)
