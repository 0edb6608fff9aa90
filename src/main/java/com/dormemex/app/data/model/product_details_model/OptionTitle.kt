/*
 * Groups option values under a required id and name; the list and its items may be null.
 */
package com.dormemex.app.data.model.product_details_model

data class OptionTitle(
    val type: String? = null,
    val id: String,
    val name :String,
    val values : List<OptionInCart?>?=null
)
