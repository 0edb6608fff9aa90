package com.dormemex.app.data.model.settings

/**
 * The app-wide settings: general (name, logo, tax number) and mobileApps (store version).
 */
data class Settings(
    val general: General? = null,
    val mobileApps: MobileApps? = null
)
