/*
 * Holds a page of RoomChat records with its pagination info; either may be null.
 */
package com.dormemex.app.data.model.chanel_model

import com.dormemex.app.data.model.tweets_model.PaginationInfo

data class RoomsModel(
    val records: List<RoomChat>? = null,
    val paginationInfo: PaginationInfo? = null
)
