package com.dormemex.app.data.model.tweets_model

/**
 * One tweet. No screen reads its fields yet.
 */
data class Tweets(
    val id: Int? = null
)
