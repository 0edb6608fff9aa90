/*
 * Pairs an optional Tweets record with a nullable success flag, both defaulting to null.
 */
package com.dormemex.app.data.model.create_order

import com.dormemex.app.data.model.tweets_model.Tweets

data class CreateTweetModel(
    val record: Tweets? = null,
    val success: Boolean? = null
)
