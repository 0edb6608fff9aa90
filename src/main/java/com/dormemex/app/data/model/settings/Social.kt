package com.dormemex.app.data.model.settings

/**
 * One contact or social link: value is the link or number, icon an image URL.
 */
data class Social(
    val key: String? = null,
    val value: String? = null,
    val icon: String? = null
)
