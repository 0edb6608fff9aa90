/*
 * One review: a required id with an optional rate, comment, author and creation time.
 */
package com.dormemex.app.data.model.reviews

import com.dormemex.app.data.model.order_model.CreatedAt

data class Review(
    val id: Int,
    val rate: Float? = null,
    val comment: String? = null,
    val createdBy: CreatedBy? = null,
    val createdAt: CreatedAt? = null
)
