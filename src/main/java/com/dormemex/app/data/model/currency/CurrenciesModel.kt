/*
 * A plain class rather than a data class, so equality is by reference; records may be null, but
 * commonInfo has no default.
 */
package com.dormemex.app.data.model.currency

import com.dormemex.app.data.model.orders.Currency

import java.util.ArrayList

class CurrenciesModel(
    val records: ArrayList<Currency>? = null,
    val commonInfo: CommonInfo
)
