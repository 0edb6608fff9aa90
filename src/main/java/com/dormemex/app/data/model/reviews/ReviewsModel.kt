/*
 * A page of reviews with its pagination info and customer; all fields are mutable var.
 */
package com.dormemex.app.data.model.reviews

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.address_model.PaginationInfo

data class ReviewsModel(

    var records: List<Review>? = null,
    var paginationInfo: PaginationInfo? = null,
    var customer: UserModel? = null
)
