/*
 * Wraps a nullable list of FAQS entries, defaulting to null.
 */
package com.dormemex.app.data.model.faqs

data class FAQSModel(
    val records: List<FAQS>? = null
)
