/*
 * Wraps a page of address records with its pagination info and owning customer.
 */
package com.dormemex.app.data.model.address_model

import com.dormemex.app.data.model.UserModel

data class AddressModel(
    val records: List<AddressItem>? = null,
    val paginationInfo: PaginationInfo? = null,
    val customer: UserModel? = null
)
