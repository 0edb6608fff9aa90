package com.dormemex.app.data.model.wishlist_model

/**
 * The wishlist answer; record is read without a null check.
 */
data class WishListModel(
    val record: RecordWish
)
