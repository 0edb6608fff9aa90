package com.dormemex.app.data.model.settings

import com.dormemex.app.data.model.courses.Title
import com.dormemex.app.data.model.home.Logo

/**
 * The store's general settings. appName holds one entry per language (localeCode, text).
 */
data class General(
    val appName: List<Title> = emptyList(),
    val logo: Logo? = null,
    val taxRegistrationNumber: String? = null
)
