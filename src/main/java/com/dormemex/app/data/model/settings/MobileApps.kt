package com.dormemex.app.data.model.settings

/**
 * The store version of the Android app; an update dialog shows when it is newer than the
 * installed one, forced when androidForceUpdate is true.
 */
data class MobileApps(
    val androidVersion: String? = null,
    val androidForceUpdate: Boolean? = null
)
