/*
 * Wraps one integer id; data-class equality compares only that id.
 */
package com.dormemex.app.data.model.purchses

data class PurchasesResponse(
    val id: Int
)
