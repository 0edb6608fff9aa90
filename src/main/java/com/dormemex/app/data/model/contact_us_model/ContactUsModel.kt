/*
 * Pairs a nullable SettingsModel record with an optional Branch list that defaults to null.
 */
package com.dormemex.app.data.model.contact_us_model

import com.dormemex.app.data.model.branches_model.Branch
import com.dormemex.app.data.model.settings.SettingsModel

data class ContactUsModel(
    val record: SettingsModel?,
    val branches:List<Branch>?=null
)
