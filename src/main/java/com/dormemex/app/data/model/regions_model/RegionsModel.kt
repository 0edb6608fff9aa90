/*
 * Wraps a nullable list of Region records, so callers must handle null.
 */
package com.dormemex.app.data.model.regions_model

import com.dormemex.app.data.model.tweets_model.Region

data class RegionsModel(
    val records: List<Region>? = null
)
