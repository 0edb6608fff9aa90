package com.dormemex.app.data.model.tweets_model

/**
 * The same pagination block as address_model's; this name is what the product lists import.
 */
typealias PaginationInfo = com.dormemex.app.data.model.address_model.PaginationInfo
