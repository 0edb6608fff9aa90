package com.dormemex.app.data.model.settings

/**
 * The settings and pages answer: settings for the app-wide settings, record for a text page
 * (terms, policy, join as instructor), contact and social for the contact screen. Each part may
 * be null when the answer does not carry it.
 */
data class SettingsModel(
    val settings: Settings? = null,
    val record: Record? = null,
    val contact: ArrayList<Social?>? = null,
    val social: ArrayList<Social?>? = null
)
