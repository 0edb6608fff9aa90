/*
 * Here isShow is the only mutable field and starts false, while id must always be supplied.
 */
package com.dormemex.app.data.model.faqs

data class FAQS(
    val id: Int,
    val question: String? = null,
    val answer: String? = null,
    var isShow: Boolean = false
)
