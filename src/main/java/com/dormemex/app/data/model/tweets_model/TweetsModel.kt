package com.dormemex.app.data.model.tweets_model

/**
 * One page of tweets. No screen reads it yet.
 */
data class TweetsModel(
    val records: List<Tweets>? = null,
    val paginationInfo: PaginationInfo? = null
)
