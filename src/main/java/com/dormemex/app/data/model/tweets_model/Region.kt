package com.dormemex.app.data.model.tweets_model

/**
 * The same region shape as address_model's; this name is what the regions list imports.
 */
typealias Region = com.dormemex.app.data.model.address_model.Region
