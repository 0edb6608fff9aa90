package com.dormemex.utils.extention

import android.widget.TextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Up to two decimals without trailing zeros ("150", "99.5"), then the currency if given. */
fun Float.formatFloat(currency: String = ""): String {
    val number = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(this)
    return if (currency.isBlank()) number else "$number $currency"
}

fun TextView.formatPrice(price: Float?, currency: String?) {
    text = (price ?: 0f).formatFloat(currency.orEmpty())
}
