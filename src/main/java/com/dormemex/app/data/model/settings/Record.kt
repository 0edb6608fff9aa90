package com.dormemex.app.data.model.settings

/**
 * One text page: content is HTML, url is a link the page may point to.
 */
data class Record(
    val title: String? = null,
    val content: String? = null,
    val url: String? = null
)
